/*
 * Binds ShopClassify entries to rows inflated from item_rv_tab, showing each entry's name and
 * colouring it by the entry's own selected flag, and forwards taps with the bound position to an
 * optional listener. Selection lives in the model objects, since binding only reads the flags. To
 * move the highlight, a caller changes the flags and then notifies the adapter.
 */
package com.talnozo.ritemarkuser.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnozo.ritemarkuser.Model.ShopClassify;
import com.talnozo.ritemarkuser.R;

import java.util.List;

public class GalleryTabAdapter extends RecyclerView.Adapter<GalleryTabAdapter.ViewHolder> {
    private List<ShopClassify> mDatas;
    private LayoutInflater mInflater;
    private GalleryTabAdapter.OnItemClickLitener mOnItemClickLitener;
    /**
     * Kept to resolve colour resources during binding.
     */
    Context mContext;
    public void setOnItemClickLitener(GalleryTabAdapter.OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public GalleryTabAdapter(Context context, List<ShopClassify> datats)
    {
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
        mContext=context;
    }

    @Override
    public int getItemCount()
    {
        return mDatas.size();
    }


    @Override
    public GalleryTabAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        View view = mInflater.inflate(R.layout.item_rv_tab,
                viewGroup, false);
        GalleryTabAdapter.ViewHolder viewHolder = new GalleryTabAdapter.ViewHolder(view);

        viewHolder.mText = (TextView) view
                .findViewById(R.id.item_btn_common);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final GalleryTabAdapter.ViewHolder viewHolder, final int position)
    {
        viewHolder.mText.setText(mDatas.get(position).getName());
        // Both colours are looked up from resources on every bind; for example, an entry whose
        // isSelected() is true gets common_color, and any other entry gets common_text_gray_three.
        if(mDatas.get(position).isSelected()){
            viewHolder.mText.setTextColor(mContext.getResources().getColor(R.color.common_color));
        }else{
            viewHolder.mText.setTextColor(mContext.getResources().getColor(R.color.common_text_gray_three));
        }

        // Only rows bound after a listener is set get a click handler, and it reports the position
        // captured at bind time, which stays the same until the row is bound again.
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

        TextView mText;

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
