/*
 * ListView adapter for cart goods rows showing title, optional specification, price, amount and
 * image. getView inflates cart_item once per recycled row and keeps the looked-up views in a
 * ViewHolder stored as the row's tag. It then fills every view from the Goods at that position.
 * Prices go through doubleToString for two decimals, and a VIP price, when present, is appended in
 * a smaller size.
 */
package com.talnozo.ritemarkuser.Adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talnozo.ritemarkuser.Model.Goods;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.ALog;

import java.text.DecimalFormat;
import java.util.List;

public class CartListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * The caller's list is kept as passed, not copied, so later changes to it show up after the
     * adapter is refreshed.
     */
    private List<Goods> mGoods;

    public CartListAdapter(Context context, List<Goods> cartInfos) {
        this.mInflater = LayoutInflater.from(context);
        ALog.e("daxiao", cartInfos.size() + "大小");
        this.mContext = context;
        this.mGoods = cartInfos;
    }

    @Override
    public int getCount() {
        return mGoods.size();
    }

    @Override
    public Goods getItem(int position) {
        return mGoods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mGoods.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CartListAdapter.ViewHolder holder = null;
        // A non-null convertView is a recycled row whose tag already holds its ViewHolder.
        if (convertView == null) {
            holder = new CartListAdapter.ViewHolder();
            // With a null parent, the root layout parameters of cart_item are not applied to the
            // inflated row.
            convertView = mInflater.inflate(R.layout.cart_item, null);
            holder.goods_title = (TextView) convertView.findViewById(R.id.cart_goods_title);
            holder.goods_money = (TextView) convertView.findViewById(R.id.cart_good_money);
            holder.goods_num = (TextView) convertView.findViewById(R.id.cart_goods_num);
            holder.goods_img = (ImageView) convertView.findViewById(R.id.cart_goods_img);
            holder.goods_specification = (TextView) convertView.findViewById(R.id.goods_specification);
            convertView.setTag(holder);
        } else {
            holder = (CartListAdapter.ViewHolder) convertView.getTag();
        }
        // A null or empty specification makes the view invisible while it keeps its space, so row
        // heights stay equal.
        if (getItem(position).getGoodsinfo() == null || getItem(position).getGoodsinfo().equals("")) {
            holder.goods_specification.setVisibility(View.INVISIBLE);
        } else {
            holder.goods_specification.setVisibility(View.VISIBLE);
            holder.goods_specification.setText("规格:" + getItem(position).getGoodsinfo());
        }
        holder.goods_title.setText(getItem(position).getGoodsname());
        // For price 12.5 and VIP price 10, the text is "¥12.50  会员价¥10", and the span starts at 6,
        // the length of "¥12.50". The VIP price is appended as it is, not through doubleToString.
        if (getItem(position).getVipprice() != null) {
            String text_left = "¥"+doubleToString(getItem(position).getPrice().doubleValue());
            String text_right = "  会员价¥"+  getItem(position).getVipprice();
            String text = text_left+text_right;
            SpannableString spannable = new SpannableString(text);
            // The VIP part is set to 12 dip; the first part keeps the TextView's own size.
            spannable.setSpan(new AbsoluteSizeSpan(12,true), text_left.length(), text.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.goods_money.setText(spannable);
        }else{
            holder.goods_money.setText("¥"+doubleToString(getItem(position).getPrice().doubleValue()));
        }
        holder.goods_num.setText("X" + getItem(position).getAmount());
        // Glide loads into the recycled ImageView, which replaces any image from the row's
        // previous use.
        Glide.with(mContext).load(getItem(position).getGoodsimg1()).into(holder.goods_img);
        return convertView;
    }

    class ViewHolder {
        TextView goods_title;
        TextView goods_money;
        TextView goods_num;
        TextView goods_specification;
        ImageView goods_img;
    }

    /**
     * The "0.00" pattern always gives two decimals, so 3 becomes "3.00" and 12.5 becomes "12.50",
     * using the default locale's decimal symbol.
     */
    public String doubleToString(double num) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num);
    }

}
