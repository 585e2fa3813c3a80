package com.talnozo.ritemarkuser.Adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.Goods;
import com.talnozo.ritemarkuser.R;

import java.util.List;

/**
 * A category page's goods list: rows of item type 2 head a section with the category's picture
 * (goodsimg1), rows of type 3 are goods, drawn as CommerciaAdapter draws them.
 */
public class ShopGoodsAdapter extends BaseMultiItemQuickAdapter<Goods, BaseViewHolder> {
    private CommerciaAdapter mGoodsRows;

    public ShopGoodsAdapter(final Context context, List<Goods> data) {
        super(data);
        addItemType(2, R.layout.item_rv_shop_type);
        addItemType(3, R.layout.item_rv_shop);
        mGoodsRows = new CommerciaAdapter(R.layout.item_rv_shop, data) {
            {
                mContext = context;
            }
        };
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        if (item.getItemType() == 2) {
            Glide.with(mContext).load(item.getGoodsimg1()).into((ImageView) helper.getView(R.id.item_iv_type));
        } else {
            mGoodsRows.convert(helper, item);
        }
    }
}
