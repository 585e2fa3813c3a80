/*
 * Shows one goods item's detail page inside a pager tab: it loads the goods by id when the tab
 * first becomes visible, then fills prices, images and option groups. The user can change the
 * quantity, pick one option per group, favourite the item, add it to the cart or buy it now. The
 * view is inflated once and reused. initView wires handlers that need no loaded data to be
 * attached, while the quantity, trace and option handlers are attached in the load callback.
 * Methods share the loaded mGoods, the base unit price price_sigle and three maps keyed by
 * option-group index, which setPrice and the buy and cart actions read; notifyPage switches to
 * another goods id and reloads.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnozo.ritemarkuser.Activity.Commerciallist;
import com.talnozo.ritemarkuser.Activity.OrderCommitActivity;
import com.talnozo.ritemarkuser.Activity.WebSuyuanActivity;
import com.talnozo.ritemarkuser.Model.AttrMy;
import com.talnozo.ritemarkuser.Model.Goods;
import com.talnozo.ritemarkuser.Model.GoodsAttr;
import com.talnozo.ritemarkuser.Model.ResponseResult;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Retrofit.IListenerFragement;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;
import com.talnozo.ritemarkuser.Utils.GlideImageLoader;
import com.talnozo.ritemarkuser.Utils.HttpUiTips;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Utils.Utils;
import com.talnozo.ritemarkuser.Widget.DragFloatActionView;
import com.talnozo.ritemarkuser.Widget.ViewPagerFragment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements IListenerFragement so a host can call notifyPage to show another goods item in this
 * same fragment.
 */
public class TabGoodsDetailFragment extends ViewPagerFragment implements IListenerFragement {


    Banner mBanner;
    TextView mGoodDetailTvTitle;
    TextView mGoodDetailTvMessage;
    Button mGoodDetailBtnSuyuan;
    TextView mGoodDetailTvSendZoom;
    TextView mGoodDetailTvSale;
    TextView mGoodDetailTvSalePrice;
    TextView mGoodDetailTvSold;
    TextView mGoodDetailTvVipFont;
    TextView mGoodDetailTvVipPrice;
    TextView mGoodDetailTvOriginalPriceFont;
    TextView mGoodDetailTvOriginalPrice;
    LinearLayout mGoodDetailLl;

    private List<String> mTabs = new ArrayList<>();
    private List<Fragment> mFragmentArrays = new ArrayList<>();
    TextView mGoodDetailTvShopMarks;
    LinearLayout mGoodDetailLlShopMarks;
    LinearLayout mGoodDetailLlVip;
    private long goodsid;
    private long businessid;
    private int number = 1;
    private String tab_name;
    private String detailurl;
    private String commenturl;
    ImageView mItemIvShopPopuJia;
    ImageView mItemIvShopPopuJian;
    TextView mItemTvShopPopuNumber;
    LinearLayout mLlFlowlayout;
    ImageView mGoodDetailIvCollection;
    LinearLayout mGoodDetailLlCollection;
    Unbinder unbinder;
    private long userid;

    private List<String> mList_size = new ArrayList<>();
    private List<String> mList_color = new ArrayList<>();
    private List<String> mBannerImages = new ArrayList<>();
    private List<GoodsAttr> mAttrs_size = new ArrayList<>();
    private List<GoodsAttr> mAttrs_color = new ArrayList<>();
    private Goods mGoods;
    private BigDecimal price_size = new BigDecimal(0);
    private BigDecimal price_color = new BigDecimal(0);
    private BigDecimal price_act;
    private BigDecimal price_vip;
    private BigDecimal price_sigle;
    TextView mGoodDetailTvTotalPrice;
    TextView mGoodDetailTvAddCart;
    TextView mGoodDetailTvBuy;
    LinearLayout mLl1;
    DragFloatActionView mGoodDetailIvDrawCart;
    BigDecimal price_flow = new BigDecimal(0);
    private int position_size;
    private int position_color;
    private BigDecimal price_total;
    /**
     * Option-group index to that group's attribute list, filled in load order from 0, so setPrice
     * can loop from 0 to size-1.
     */
    private Map<Integer, List<GoodsAttr>> mMap = new HashMap<>();
    /**
     * Option-group index to the position last tapped in that group; every group starts at 0,
     * matching the tag preselected by initFlowLayout.
     */
    private Map<Integer, Integer> mMapPosition = new HashMap<>();
    /**
     * Option-group index to its TagFlowLayout, read by the buy and cart handlers to check that a
     * tag is still selected.
     */
    private Map<Integer, TagFlowLayout> mMap_flow = new HashMap<>();
    /**
     * True until the first successful load, so becoming visible again does not refetch; notifyPage
     * reloads without checking it.
     */
    private boolean initial = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView outlives onDestroyView, so a recreated view reuses the same inflated tree, and
        // the binding, extras and listeners are set up only once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tab_goods_detail, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            // goodsid comes from the host activity's intent, not from the fragment arguments, and
            // is 0 when the extra is missing; userid is read again before each buy and cart
            // request.
            goodsid = getActivity().getIntent().getLongExtra("goodsid", 0);
            userid = PreferencesUtils.getLong(getActivity(), "userid", 0);
            tab_name = getArguments().getString("tab");
            ALog.e("Tab", "Tabbgood:" + tab_name);
            initView();
        }
        return rootView;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Loads only on a visible change while nothing has loaded yet; later visibility changes
        // just log.
        if (isVisible && initial) {
            Log.i("DFragment", "可见了");
            initData();

        } else {
            Log.i("DFragment", "不可见了");
        }
    }

    /**
     * Requests the detail for the current goodsid with a loading dialog; the prices, images,
     * option groups and the quantity and trace handlers are all set up in onSuccess.
     */
    private void initData() {
        BaseObserver<Goods> observer = new BaseObserver<Goods>(getActivity(), true, "努力加载中。。。") {
            @Override
            public void onSuccess(Goods goods, Context context) {
                // Set only on success, so a failed request leaves it true and the next visible
                // change tries again.
                initial = false;
                HttpUiTips.dismissDialog(context);
                mGoods = goods;
                detailurl=goods.getDetailurl();
                commenturl=goods.getCommenturl();
                businessid=mGoods.getBusinessid();
                mGoodDetailTvTitle.setText(goods.getGoodsname());
                mGoodDetailTvMessage.setText(goods.getGoodsinfo());
                mGoodDetailTvSendZoom.setText(goods.getBusinessinfo().getServicetip());
                //原价文字加中划线
                mGoodDetailTvSale.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mGoodDetailTvSalePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // Without a VIP price the whole VIP row is hidden and price_vip stays null; the
                // value is only stored, setPrice never uses it.
                if (goods.getVipprice() == null) {
                    mGoodDetailTvVipFont.setVisibility(View.GONE);
                    mGoodDetailTvVipPrice.setVisibility(View.GONE);
                    mGoodDetailLlVip.setVisibility(View.GONE);
                } else {
                    mGoodDetailTvVipPrice.setText("¥" + goods.getVipprice() + "/" + goods.getUnit());
                    price_vip = goods.getVipprice();

                }
                // The sold count shows only for a positive count; null and 0 both hide it.
                if (goods.getOrdertimes() == null || goods.getOrdertimes() == 0) {
                    mGoodDetailTvSold.setVisibility(View.GONE);
                } else {
                    mGoodDetailTvSold.setText("已售" + goods.getOrdertimes());
                }

                // With no activity price the regular price is the base and the struck-through sale
                // views are hidden; otherwise the activity price is the base and main price, and
                // the regular price is shown struck through. Example: price 20, activity price 15
                // gives base 15 and a struck "20.0".
                if (goods.getActivitygoods().getPrice() == null) {
                    mGoodDetailTvOriginalPrice.setText(goods.getPrice() + "/" + goods.getUnit());
                    price_sigle = goods.getPrice();
                    mGoodDetailTvSale.setVisibility(View.GONE);
                    mGoodDetailTvSalePrice.setVisibility(View.GONE);
                } else {
                    mGoodDetailTvOriginalPrice.setText(goods.getActivitygoods().getPrice() + "/" + goods.getUnit());
                    price_sigle = goods.getActivitygoods().getPrice();
                    mGoodDetailTvSalePrice.setText("" + goods.getPrice().doubleValue());
                    mGoodDetailTvSale.setVisibility(View.VISIBLE);
                    mGoodDetailTvSalePrice.setVisibility(View.VISIBLE);
                }

                // The starting quantity is whatever the count view shows, so its text must parse
                // as an integer. The +/- listeners are attached here, after price_sigle is set, so
                // setPrice never runs without a base price.
                number = Integer.valueOf(mItemTvShopPopuNumber.getText().toString().trim());
                mItemIvShopPopuJia.setOnClickListener((v) -> {
                    number += 1;
                    mItemTvShopPopuNumber.setText(String.valueOf(number));
                    setPrice(number);
                });

                mItemIvShopPopuJian.setOnClickListener((v) -> {

                    // Quantity never goes below 1; a tap at 1 changes nothing and does not
                    // reprice.
                    if (number > 1) {
                        number -= 1;
                        mItemTvShopPopuNumber.setText(String.valueOf(number));
                        setPrice(number);
                    }
                });
             // An origin id of 0 means no trace page, so the button is made invisible but keeps
             // its space in the layout; any other id opens WebSuyuanActivity with that id.
             if (  goods.getOrigin().getOriginid()!=0){
                 mGoodDetailBtnSuyuan.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         Intent intent=new Intent(getActivity(),WebSuyuanActivity.class);
                         intent.putExtra("id",goods.getOrigin().getOriginid());
                         startActivity(intent);

                     }
                 });
             }else {
                 mGoodDetailBtnSuyuan.setVisibility(View.INVISIBLE);
             }

                //加入商品图片
                if (goods.getGoodsimg1() != null && !"".equals(goods.getGoodsimg1())) {
                    // Only non-null, non-empty image fields are added, in order 1 to 5, so the
                    // banner shows between none and five images.
                    mBannerImages.add(goods.getGoodsimg1());
                }
                if (goods.getGoodsimg2() != null && !"".equals(goods.getGoodsimg2())) {
                    mBannerImages.add(goods.getGoodsimg2());
                }
                if (goods.getGoodsimg3() != null && !"".equals(goods.getGoodsimg3())) {
                    mBannerImages.add(goods.getGoodsimg3());
                }
                if (goods.getGoodsimg4() != null && !"".equals(goods.getGoodsimg4())) {
                    mBannerImages.add(goods.getGoodsimg4());
                }
                if (goods.getGoodsimg5() != null && !"".equals(goods.getGoodsimg5())) {
                    mBannerImages.add(goods.getGoodsimg5());
                }

                // cgoods 1 means favourited; the Boolean tag mirrors the icon so collectGood can
                // flip it without asking the server for the current state.
                if (goods.getCgoods() == 1) {
                    mGoodDetailIvCollection.setImageResource(R.mipmap.shoucang_shi);
                    mGoodDetailIvCollection.setTag(true);
                } else {
                    mGoodDetailIvCollection.setImageResource(R.mipmap.shoucang_kong);
                    mGoodDetailIvCollection.setTag(false);
                }
                //轮播图片
                mBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                });
                // The banner switches images every 3000 ms; the click listener set above does
                // nothing.
                mBanner.setImages(mBannerImages).setImageLoader(new GlideImageLoader()).setDelayTime(3000).start();

                // vlp wraps each group label, and vlp2 lets each option layout span the full
                // width.
                ViewGroup.LayoutParams vlp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ViewGroup.LayoutParams vlp2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                List<String> mList_flow = new ArrayList<>();
                // Adds one label and one single-select TagFlowLayout per attribute group; the
                // layout's tag is the group index i, which the click handler reads back to know
                // which group changed.
                if (goods.getAttrmys() != null) {
                    for (int i = 0; i < goods.getAttrmys().size(); i++) {
                        mList_flow.clear();
                        TextView textView = new TextView(getActivity());
                        textView.setLayoutParams(vlp);
                        textView.setPadding(0, 0, 0, 14);
                        textView.setTextColor(Color.parseColor("#333333"));

                        TagFlowLayout flowLayout = new TagFlowLayout(getActivity());
                        flowLayout.setMaxSelectCount(1);
                        flowLayout.setLayoutParams(vlp2);
                        flowLayout.setTag(i);
                        textView.setText(goods.getAttrmys().get(i).getAttrname() + "选择");
                        // mAttrs_size is reassigned for each group and ends up holding the last
                        // group's list; the per-group lists are kept in mMap.
                        mAttrs_size = goods.getAttrmys().get(i).getGoodsattrs();

                        for (GoodsAttr size : mAttrs_size) {
                            mList_flow.add(size.getGoodsattrname());
                        }
                        // Each group starts at position 0, the tag that initFlowLayout marks
                        // selected, so the first total includes the first option of every group.
                        mMapPosition.put(i, 0);
                        mMap.put(i, mAttrs_size);
                        mMap_flow.put(i, flowLayout);
                        initFlowLayout(flowLayout, mList_flow);
                        mLlFlowlayout.addView(textView);
                        mLlFlowlayout.addView(flowLayout);
                        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                ALog.e("流式布局点击" + position + "\nTag=" + parent.getTag());
                                // Stores the tapped position for this group whatever the tag's new
                                // state; buy and cart detect an empty choice from the layout's own
                                // selected set, not from this map.
                                mMapPosition.put((Integer) parent.getTag(), position);
                                setPrice(number);
                                return true;
                            }
                        });

                    }
                }
                // Shows the first total: base price plus the first option of each group, times the
                // starting quantity.
                setPrice(number);
            }
        };
        HttpMethods.getInstence().getGoodsDetail(observer, goodsid);

    }

    /**
     * Builds an adapter that inflates one item_flow_layout_cart text view per entry, reading names
     * from the passed list by position.
     */
    private void initFlowLayout(final TagFlowLayout mFlowlayoutHot, final List<String> mList) {
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        TagAdapter<String> mTAGAdapter = new TagAdapter<String>(mList) {

            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_flow_layout_cart,
                        mFlowlayoutHot, false);
                tv.setText(mList.get(position));
                return tv;
            }
        };
        // Preselecting 0 matches the 0 put in mMapPosition, so the highlighted tag and the priced
        // option agree until the user taps.
        mTAGAdapter.setSelectedList(0);
        mFlowlayoutHot.setAdapter(mTAGAdapter);
    }

    /**
     * Attaches handlers that rely only on the views; buy, cart and favourite do nothing until a
     * load has set mGoods.
     */
    private void initView() {

        mGoodDetailTvShopMarks.setText(tab_name);
        // Starting the tag at false means the Boolean cast in collectGood always has a value to
        // read.
        mGoodDetailIvCollection.setTag(false);
        mGoodDetailLlCollection.setOnClickListener((v) -> {

            if (mGoods != null) {
                collectGood(mGoods.getGoodsid());
            }
        });
        // The floating cart icon posts an Event with this code through EventBusUtil and then
        // closes the host activity.
        mGoodDetailIvDrawCart.setOnClickListener((v) -> {
            Event event = new Event<>(1048592);
            EventBusUtil.sendEvent(event);
            getActivity().finish();
        });

        mGoodDetailTvBuy.setOnClickListener((v) -> {

            final boolean login = Utils.checkLogin(getActivity());
            // Nothing is sent until the detail has loaded and mGoods is set.
            if (login && mGoods != null) {
                // The user may have logged in through the gate since the page opened.
                userid = PreferencesUtils.getLong(getActivity(), "userid", 0);
                // One attribute id per group, in group order, taken from mMap at the position last
                // tapped in that group.
                List<Long> goodsattrid = new ArrayList<>();
                if (mGoods.getAttrmys() != null) {
                    for (int i = 0; i < mGoods.getAttrmys().size(); i++) {
                        goodsattrid.add(mMap.get(i).get(mMapPosition.get(i)).getGoodsattrid());
                        // If a group's layout has no selected tag, the request is abandoned with a
                        // toast naming that group, and any ids already collected are discarded.
                        Set<Integer> selected =mMap_flow.get(i).getSelectedList();
                        if (selected.isEmpty()){
                            Toast.makeText(getActivity(),"请选择"+mGoods.getAttrmys().get(i).getAttrname(),Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                BaseObserver<ResponseResult> observer = new BaseObserver<ResponseResult>(getActivity()) {
                    @Override
                    public void onSuccess(ResponseResult responseResult, Context context) {

                    }

                    @Override
                    public void onNext(ResponseResult responseResult) {
                        // Only code 200 opens the order screen, with the message field passed as
                        // the single cart-list id; other codes do nothing in this override.
                        if (responseResult.getCode() == 200) {
                            List<String> cartlistids = new ArrayList<>();
                            cartlistids.add(responseResult.getMsg());
                            Intent intent = new Intent();
                            intent.putStringArrayListExtra("cartlistid", (ArrayList<String>) cartlistids);
                            intent.putExtra("isVip", false);
                            // The price is the total text as shown when the reply arrives, so it
                            // reflects the quantity and options at that moment.
                            intent.putExtra("price", mGoodDetailTvTotalPrice.getText().toString());
                            intent.putExtra("number", "1");
                            intent.setClass(getActivity(), OrderCommitActivity.class);
                            intent.putStringArrayListExtra("cartlistid", (ArrayList<String>) cartlistids);
                            startActivity(intent);

                        }

                    }
                };
                HttpMethods.getInstence().buyNow(observer, userid, number, goodsid, goodsattrid);

            }


        });
        // Applies the same login, load and selection checks as buy, but adds the item to the cart
        // behind a loading dialog.
        mGoodDetailTvAddCart.setOnClickListener((v) -> {
            final boolean login = Utils.checkLogin(getActivity());
            if (login && mGoods != null) {
                userid = PreferencesUtils.getLong(getActivity(), "userid", 0);
                List<Long> goodsattrid = new ArrayList<>();
                if (mGoods.getAttrmys() != null) {
                    for (int i = 0; i < mGoods.getAttrmys().size(); i++) {
                        goodsattrid.add(mMap.get(i).get(mMapPosition.get(i)).getGoodsattrid());
                        Set<Integer> selected =mMap_flow.get(i).getSelectedList();
                        if (selected.isEmpty()){
                            Toast.makeText(getActivity(),"请选择"+mGoods.getAttrmys().get(i).getAttrname(),Toast.LENGTH_SHORT).show();
                            return;

                        }
                    }
                }
                BaseObserver<ResponseResult> observer = new BaseObserver<ResponseResult>(getActivity(), true, "正在加入购物车。。。") {
                    @Override
                    public void onSuccess(ResponseResult responseResult, Context context) {

                    }

                    @Override
                    public void onNext(ResponseResult responseResult) {
                        // This observer was created with a loading dialog, so the dialog is
                        // dismissed here before the event and the toast. Any code but 200 is
                        // shown as the failure it is.
                        HttpUiTips.dismissDialog(getActivity());
                        if (responseResult.getCode() != 200) {
                            onFailure(responseResult.getCode(), responseResult.getMsg());
                            return;
                        }

                        // On success the message field is attached as the event's data and posted
                        // under this code, then a toast confirms.
                        Event event = new Event<>(2302755);
                        event.setData(responseResult.getMsg());
                        EventBusUtil.sendEvent(event);
                        Toast.makeText(getActivity(), "添加到购物车成功", Toast.LENGTH_SHORT).show();
                    }
                };
                HttpMethods.getInstence().addShopCart(observer, userid, number, goodsid, goodsattrid);
            }

        });
        // Opens the shop list for this item's business; businessid is 0 until a load sets it.
        mGoodDetailLlShopMarks.setOnClickListener((v) -> {
            Intent it = new Intent(getActivity(), Commerciallist.class);
            it.putExtra("tab", tab_name);
            it.putExtra("businessid", businessid);
            startActivity(it);
        });
    }

    /**
     * Total = (base price + the attrprice of each group's chosen option) × quantity. Example: base
     * 10, chosen options 2 and 3, quantity 2 gives (10 + 5) × 2 = 30. The parameter shadows the
     * quantity field.
     */
    private void setPrice(long number) {
        BigDecimal price = new BigDecimal(0);
        // mMap keys run from 0 to size-1 with no gaps, so indexing by i reaches every group; with
        // no groups the sum stays 0 and the total is base × quantity.
        for (int i = 0; i < mMap.size(); i++) {
            price_flow = mMap.get(i).get(mMapPosition.get(i)).getAttrprice();
            price = price.add(price_flow);
            ALog.e("price_flow=" + price_flow + "\nprice=" + price);
        }
        price = price_sigle.add(price);
        // BigDecimal keeps the decimal scale through the multiply, so 10.50 × 2 is shown as 21.00.
        price_total = price.multiply(new BigDecimal(number));
        mGoodDetailTvTotalPrice.setText(String.valueOf(price_total));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is kept in rootView and shown again, so its bound fields stay.
    }



    /**
     * 切换收藏状态
     */
    private void collectGood(long id) {
        // Sends the favourite request and flips the icon and its Boolean tag only in onSuccess, so
        // the icon changes only after a successful reply.
        BaseObserver<ResponseResult> observer = new BaseObserver<ResponseResult>(getActivity(), true, "数据加载中") {
            @Override
            public void onSuccess(ResponseResult result, Context context) {
                HttpUiTips.dismissDialog(context);
                if ((boolean) mGoodDetailIvCollection.getTag()) {
                    mGoodDetailIvCollection.setImageResource(R.mipmap.shoucang_kong);
                    mGoodDetailIvCollection.setTag(false);
                }else {
                    mGoodDetailIvCollection.setImageResource(R.mipmap.shoucang_shi);
                    mGoodDetailIvCollection.setTag(true);
                }

            }
        };
        // The same cancelCollect call is sent whether or not the item is currently favourited,
        // always with 0 as the last argument.
        HttpMethods.getInstence().cancelCollect(observer, userid, id, 0);

    }

    @Override
    public void notifyPage(long goodid) {
        this.goodsid=goodid;
        // Cleared so the new goods' images replace the old ones rather than being appended after
        // them.
        mBannerImages.clear();
        // So are the option groups, which onSuccess adds again for the new goods.
        mLlFlowlayout.removeAllViews();
        // Cleared so setPrice sums only the new groups; mMapPosition and mMap_flow are not
        // cleared, but onSuccess puts a fresh entry, position 0 and the new layout, for every
        // group the new goods has.
        mMap.clear();
        initData();
    }
}
