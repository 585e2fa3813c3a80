/*
 * Shows the cart by shop and keeps ticks and amounts in the CartDTO and Goods objects themselves.
 * Each shop row holds a nested adapter over that shop's goods. The shop and goods check boxes
 * update those flags and report to the host through CheckListener and CheckTowListener. Plus and
 * minus change an amount only after shopCartNumChange succeeds, then redraw and call OnaddGoods or
 * OnReduce. A note is saved when the keyboard's done action fires, and kept in the item only once
 * the server has answered.
 */
package com.talnozo.ritemarkuser.Adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.CartDTO;
import com.talnozo.ritemarkuser.Model.Goods;
import com.talnozo.ritemarkuser.Model.UserState;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.CheckListener;
import com.talnozo.ritemarkuser.Retrofit.CheckTowListener;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Retrofit.OnaddGoodsListener;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The cart: one row per shop (check box, name, its goods, a note to the shop). Ticking a shop or a
 * goods line is told to the host with the shop's position and the goods index; a changed amount is
 * saved on the server first and then told to the host, which recounts the total.
 */
public class ShopCartAdapters extends BaseQuickAdapter<CartDTO, BaseViewHolder> {
    /**
     * These are the host's three callbacks. None is null-checked, so all three must be given.
     */
    private CheckListener mCheckListener;
    private CheckTowListener mCheckTowListener;
    private OnaddGoodsListener mOnaddGoodsListener;

    public ShopCartAdapters(int layoutResId, Context context, List<CartDTO> data, CheckListener checkListener,
                            CheckTowListener checkTowListener, OnaddGoodsListener onaddGoodsListener) {
        super(layoutResId, data);
        // Set here because convert uses it for layout managers, Glide and observers.
        this.mContext = context;
        this.mCheckListener = checkListener;
        this.mCheckTowListener = checkTowListener;
        this.mOnaddGoodsListener = onaddGoodsListener;
    }

    /**
     * Shows the shops of the cart as loaded, with the goods and ticks the host gave them.
     */
    public void setGoodsListData(List<CartDTO> data) {
        // Keeps the given list itself, so the host's later changes to its elements show on the
        // next redraw.
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CartDTO item) {
        helper.setText(R.id.shop_cart_name, item.getBusinessinfo().getBusinessnick());
        final CheckBox shopCheck = helper.getView(R.id.shop_cart_cb);
        // The box reacts to clicks, not to check changes, so setting it on rebind sends nothing to
        // the host.
        shopCheck.setChecked(item.isIs_check());
        shopCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click has already toggled the box, so isChecked gives the new state.
                boolean check = shopCheck.isChecked();
                item.setIs_check(check);
                // Ticking or unticking a shop does the same to all of its goods.
                for (Goods g : item.getList_good()) {
                    g.setSelect(check);
                }
                // Redraws every shop so the nested goods boxes show the new flags.
                notifyDataSetChanged();
                mCheckListener.checkOne(check, item.getPosition());
            }
        });

        RecyclerView goods = helper.getView(R.id.shop_cart_goods);
        // A fresh layout manager and goods adapter are made on every bind of the shop row.
        goods.setLayoutManager(new LinearLayoutManager(mContext));
        goods.setAdapter(new BaseQuickAdapter<Goods, BaseViewHolder>(R.layout.item_shop_cart_goods, item.getList_good()) {
            @Override
            protected void convert(BaseViewHolder row, final Goods g) {
                // This is the position of the first element equal to g; it is passed to the host
                // as the goods index.
                final int index = item.getList_good().indexOf(g);
                row.setText(R.id.cart_goods_title, g.getGoodsname());
                // The cart keeps the chosen spec's name in goodsimg4.
                row.setGone(R.id.goods_specification, g.getGoodsimg4() != null && !g.getGoodsimg4().equals(""));
                row.setText(R.id.goods_specification, "规格:" + g.getGoodsimg4());
                // Example: a price of 3.5 shows as ¥3.50.
                row.setText(R.id.cart_good_money, "¥" + new DecimalFormat("0.00").format(g.getPrice().doubleValue()));
                row.setText(R.id.cart_goods_num, String.valueOf(g.getAmount()));
                Glide.with(mContext).load(g.getGoodsimg1()).into((ImageView) row.getView(R.id.cart_goods_img));
                final CheckBox check = row.getView(R.id.cart_goods_cb);
                check.setChecked(g.isSelect());
                check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        g.setSelect(check.isChecked());
                        // Example: a shop has three goods and two are ticked. Ticking the third
                        // makes all true and ticks the shop; unticking any one makes it false.
                        boolean all = true;
                        for (Goods other : item.getList_good()) {
                            all = all && other.isSelect();
                        }
                        item.setIs_check(all);
                        // Only this row's shop box is updated, without a redraw.
                        shopCheck.setChecked(all);
                        mCheckTowListener.checkTow(item.getPosition(), index, check.isChecked());
                    }
                });
                row.setOnClickListener(R.id.cart_goods_plus, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeAmount(item, g, g.getAmount() + 1);
                    }
                });
                row.setOnClickListener(R.id.cart_goods_minus, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The amount never goes below 1 from here; at 1 the minus button sends
                        // nothing.
                        if (g.getAmount() > 1) {
                            changeAmount(item, g, g.getAmount() - 1);
                        }
                    }
                });
            }
        });

        final EditText note = helper.getView(R.id.shop_cart_note);
        note.setText(item.getCartnote());
        note.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action saves; other editor actions pass through.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    BaseObserver observer = new BaseObserver(mContext) {
                        @Override
                        public void onSuccess(Object o, Context context) {
                            // The text is read again at reply time and kept in the item only on
                            // success.
                            item.setCartnote(note.getText().toString());
                            note.clearFocus();
                        }
                    };
                    // A user has one cart per shop, so the shop names the cart the note is for.
                    HttpMethods.getInstence().addNote(observer, UserState.getUserSate().getUserid(),
                            item.getBusinessinfo().getBusinessid(), note.getText().toString());
                }
                // Returning false leaves the action unconsumed, so the editor's own handling of it
                // still runs.
                return false;
            }
        });
    }

    private void changeAmount(final CartDTO item, final Goods g, final int num) {
        BaseObserver observer = new BaseObserver(mContext, true, "加载中。。。") {
            @Override
            public void onSuccess(Object o, Context context) {
                // Compared with the old amount before it is replaced. Example: at amount 2, plus
                // sends 3, and the reply gives 3 > 2 and OnaddGoods(position, 3). Minus from 2
                // sends 1 and gives OnReduce(position, 1).
                boolean more = num > g.getAmount();
                g.setAmount(num);
                // The whole cart is redrawn, which also rebuilds the nested goods adapters.
                notifyDataSetChanged();
                if (more) {
                    mOnaddGoodsListener.OnaddGoods(item.getPosition(), num);
                } else {
                    mOnaddGoodsListener.OnReduce(item.getPosition(), num);
                }
            }
        };
        // The new absolute amount goes to the server for the cart line named by cartlistid; the
        // local amount changes only after the server answers.
        HttpMethods.getInstence().shopCartNumChange(observer, UserState.getUserSate().getUserid(), g.getCartlistid(), num);
    }
}
