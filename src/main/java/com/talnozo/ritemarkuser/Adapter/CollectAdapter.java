/*
 * Fills a favourites row per Friendinfo from its Goods: image, name, two prices, how many people
 * have bought it, and a cancel label. A click on cancel calls the OnCollectTextOnclick given to
 * the constructor with that goods id, so the owner decides how removal is done.
 */
package com.talnozo.ritemarkuser.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.Friendinfo;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.OnCollectTextOnclick;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<Friendinfo,BaseViewHolder> {
    private Context mContext;
    private OnCollectTextOnclick mOnclick;
    public CollectAdapter(int layoutResId,Context context, List<Friendinfo> data ,OnCollectTextOnclick onclick) {
        super(layoutResId, data);
        mContext=context;
        mOnclick=onclick;
    }

    @Override
    protected void convert(BaseViewHolder helper, Friendinfo item) {
        // The mask resource is set before the Glide request, which then loads goodsimg1 into the
        // same view.
        helper.setImageResource(R.id.collect_goods_img,R.mipmap.icon_home_mask);
        Glide.with(mContext).load(item.getGoods().getGoodsimg1()).into((ImageView)helper.getView(R.id.collect_goods_img));
        helper.setText(R.id.collect_goods_name,item.getGoods().getGoodsname());
        helper.setText(R.id.collect_goods_money,"¥"+item.getGoods().getSprice());
        // The row shows two prices: sprice is in collect_goods_money, and price is in
        // collect_goods_after_money, which is struck through below.
        helper.setText(R.id.collect_goods_after_money,"¥"+item.getGoods().getPrice());
        TextView after_money = (TextView) helper.getView(R.id.collect_goods_after_money);
        // setFlags replaces every paint flag, so anti-aliasing is passed again next to the
        // strike-through.
        after_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.collect_goods_buy,"已经有"+item.getGoods().getOrdertimes()+"人购买");
        helper.setText(R.id.collect_cancel,"取消收藏");
        // The id is copied into a final local so the listener set for this bind reports this row's
        // goods even after the row is recycled and bound again.
        final long id=item.getGoods().getGoodsid();
        helper.setOnClickListener(R.id.collect_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnclick.Onclick(id);
            }
        });
    }
}
