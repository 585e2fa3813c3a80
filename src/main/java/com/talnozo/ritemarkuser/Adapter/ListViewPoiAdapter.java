/*
 * Lists address search results in a ListView, showing each entry's title and detail and a marker
 * on entries whose choose flag is set. Tapping any row sends that entry's title to the listener
 * registered with setOnDataChangedListener. The adapter reads the caller's list directly, so the
 * caller updates the choose flags and notifies the adapter to move the marker.
 */
package com.talnozo.ritemarkuser.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnozo.ritemarkuser.Model.AddressSearchTextEntity;
import com.talnozo.ritemarkuser.R;

import java.util.List;

public class ListViewPoiAdapter extends BaseAdapter implements Filterable {

    private Context mContext;
    private List<AddressSearchTextEntity> data;//地址列表
    private LayoutInflater inflater;
    private OnDataChangedListener changedListener;
    public ListViewPoiAdapter(Context context,List<AddressSearchTextEntity> datas){
          this.mContext=context;
          this.data=datas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public AddressSearchTextEntity getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
       // Views are looked up once per inflated row and kept in a holder on the row's tag, so
       // recycled rows skip findViewById.
       ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_poi_search, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.title_poi);
            holder.snippet = (TextView) convertView.findViewById(R.id.snippet);
            holder.chose = (ImageView) convertView.findViewById(R.id.chose);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The listener is replaced on every bind, for new and recycled rows alike, so a reused row
        // always reports the title at its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changedListener.dataChangedListener(getItem(position).getTitle());
            }
        });

        holder.title.setText(data.get(position).getTitle());
        holder.snippet.setText(data.get(position).getSnippet());

        if (data.size() != 0) {
            holder.title.setText(data.get(position).getTitle());
            holder.snippet.setText(data.get(position).getSnippet());
            boolean isChose = data.get(position).isChoose();
            // Unchosen entries set the marker to GONE rather than leaving it as it was, so a
            // recycled row does not keep a previous entry's marker.
            if (isChose) {
                holder.chose.setVisibility(View.VISIBLE);
            } else {
                holder.chose.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // A filter is offered only while there is at least one entry; with a null or empty list
        // this returns null.
        return data!=null&&data.size()>0?new MyFilter():null;
    }
    class MyFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            return new MyFilterResults();
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

        }

        class MyFilterResults extends FilterResults{
            public MyFilterResults(){
                this.values=data;
                this.count=data.size();

            }
        }

    }

    /**
     * Receives the title of the tapped entry, not its position.
     */
    public interface OnDataChangedListener{
        public void dataChangedListener(String title);
    }

    public void setOnDataChangedListener(OnDataChangedListener changedListeners){
        changedListener=changedListeners;
    }

    class ViewHolder {
        TextView title; //搜索项标题
        TextView snippet;//详细地址
        ImageView chose;//是否被选中标识
    }
}
