/*
 * Binds a list of strings to rows inflated from item_rv_home, each with a text view and a line
 * view, and reports taps to an optional listener. The row at position 0 is always drawn in the
 * highlight colour with its line shown, and every other row hides the line and uses the grey
 * colour. The list is held by reference, so changes to it appear only after the caller notifies
 * the adapter.
 */
package com.talnozo.ritemarkuser.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnozo.ritemarkuser.R;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    private List<String> mDatas;
    private LayoutInflater mInflater;
    /**
     * Null until setOnItemClickLitener is called; rows bound while it is null get no click handler
     * until they are bound again.
     */
    private OnItemClickLitener mOnItemClickLitener;
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public GalleryAdapter(Context context, List<String> datats)
    {
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
    }

    @Override
    public int getItemCount()
    {
        return mDatas.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        View view = mInflater.inflate(R.layout.item_rv_home,
                viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);

        // Both views are looked up once here and cached in the holder, so binding never searches
        // the view tree.
        viewHolder.mText = (TextView) view
                .findViewById(R.id.item_tv);
        viewHolder.mLine = (TextView) view
                .findViewById(R.id.item_tv_line);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position)
    {
        viewHolder.mText.setText(mDatas.get(position));
        // Highlight depends only on position, not on any selection state: with three strings, only
        // the first shows its line and the highlight colour.
        if(position==0){
            viewHolder.mLine.setVisibility(View.VISIBLE);
            viewHolder.mText.setTextColor(Color.parseColor("#6bb99f"));
        }else{
            viewHolder.mLine.setVisibility(View.GONE);
            viewHolder.mText.setTextColor(Color.parseColor("#666666"));
        }


        if (mOnItemClickLitener != null)
        {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {

        TextView mText,mLine;

        public ViewHolder(View itemView)
        {

            super(itemView);

        }
    }

    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
    }
}
