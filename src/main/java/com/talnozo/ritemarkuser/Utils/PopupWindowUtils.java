/*
 * A bottom-anchored popup for adding one goods item to the shopping cart. It inflates its layout
 * and fills it with the item's image, name, info, prices, stock and sold count. It adds one
 * single-select tag row per attribute group and tracks a quantity the buttons keep between 1 and
 * the stock. mMap holds each group's attribute list and mMapPosition the chosen index per group,
 * both keyed by group index; setPrice reads them to recompute the shown totals whenever quantity
 * or a selection changes. The add button sends the chosen attribute ids with user id, goods id and
 * quantity through HttpMethods; a 200 reply posts an event through EventBusUtil and closes the
 * popup.
 */
package com.talnozo.ritemarkuser.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.talnozo.ritemarkuser.Model.Goods;
import com.talnozo.ritemarkuser.Model.GoodsAttr;
import com.talnozo.ritemarkuser.Model.ResponseResult;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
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
 * 商品加入购物车弹框 PopupWindow 工具类
 */

@SuppressLint("InflateParams")
public class PopupWindowUtils extends PopupWindow implements OnClickListener {
    /**
     * Root view inflated from popu_shop_cart; it is both the popup's content and the surface the
     * touch listener measures against.
     */
    private View mMenuView;
    private OnPopWindowClickListener listener;
    private Activity activity;
    private Goods mShopGoods;
    private TextView tv_activity,tv_vip;
    /**
     * Current quantity, first parsed from the layout's initial number text, then changed only by
     * the plus and minus buttons.
     */
    private long number=1;
    private List<String> mList_size = new ArrayList<>();
    private List<String> mList_color = new ArrayList<>();
    private List<GoodsAttr> mAttrs_size = new ArrayList<>();
    private List<GoodsAttr> mAttrs_color = new ArrayList<>();
    private int position_size,position_color;
    /**
     * Last computed totals: (price_act + selected attribute prices) × quantity, and VIP price ×
     * quantity.
     */
    private BigDecimal price_act_final,price_vip_final;

    /**
     * Callback that receives the clicked view and the current quantity; this class calls it only
     * from its own onClick.
     */
    public interface OnPopWindowClickListener {
        void onPopWindowClickListener(View view, long num);
    }

    /**
     * The goods must be stored before initView runs, because initViewSetting reads mShopGoods
     * while building the content.
     */
    public PopupWindowUtils(Activity activity, OnPopWindowClickListener listener, Goods goods) {
        super();
        this.activity = activity;
        this.mShopGoods = goods;
        initView(activity, listener);
    }

    /**
     * Finds how much of the decor view lies below its visible frame and lifts the popup by that
     * amount. Example: decor height 2000 and rect.bottom 1880 give downHeight 120, so the popup's
     * bottom edge sits 120px above the screen bottom.
     */
    public void show() {
        Rect rect = new Rect();
        // 获取根布局
        View rootView = activity.getWindow().getDecorView();
        // 获取root在窗体的可视区域
        rootView.getWindowVisibleDisplayFrame(rect);
        //获取 root 在窗体不可视区域高度(被其他View遮挡的区域高度)
        int downHeight = activity.getWindow().getDecorView().getHeight()-rect.bottom;
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM,0,downHeight);
    }

    /**
     * The view must be inflated before setContentView, so initViewSetting runs first and the
     * window settings come after it.
     */
    private void initView(Activity activity, OnPopWindowClickListener listener) {
        this.listener = listener;
        initViewSetting(activity);
        setContentView(mMenuView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes input focus, so key events such as back go to it rather than to
        // the activity.
        setFocusable(true);
        setAnimationStyle(R.style.dialog_style);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        // The content spans the full width, and the area above popu_layout is the dimmed backdrop.
        // A release (ACTION_UP) above that layout's top closes the popup. Example: with the top at
        // 600, lifting at y=400 dismisses and lifting at y=700 does not. Returning true consumes
        // every touch on this view.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int height = mMenuView.findViewById(R.id.popu_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    private void initViewSetting(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, which is why the class suppresses InflateParams. When goods
        // is null the method stops after inflation, leaving a bare layout and no listeners.
        mMenuView = inflater.inflate(R.layout.popu_shop_cart, null);
        if (mShopGoods == null){
            return;
        }
        ImageView image = mMenuView.findViewById(R.id.item_iv_shop);
        Glide.with(activity).load(mShopGoods.getGoodsimg1()).into(image);
        ImageView close = mMenuView.findViewById(R.id.popu_iv_close);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ImageView ivJia = mMenuView.findViewById(R.id.item_iv_shop_popu_jia);
        ImageView ivJian = mMenuView.findViewById(R.id.item_iv_shop_popu_jian);

        final TextView et_number = mMenuView.findViewById(R.id.item_tv_shop_popu_number);
        // The quantity starts from whatever integer the layout's number text holds.
        number = Integer.parseInt(et_number.getText().toString().trim());
        // With no goods count, totalNum stays at its default of 1, so the plus button cannot raise
        // the quantity.
        if (mShopGoods.getGoodscount() != null){
            totalNum = mShopGoods.getGoodscount();
        }
        TextView tv_title = mMenuView.findViewById(R.id.item_tv_title);
        tv_title.setText(mShopGoods.getGoodsname());
        TextView tv_message = mMenuView.findViewById(R.id.item_tv_message);
        tv_message.setText(mShopGoods.getGoodsinfo());

        TextView tv_original_front = mMenuView.findViewById(R.id.item_tv_shop_original_price_front);
        TextView tv_original = mMenuView.findViewById(R.id.item_tv_shop_original_price);
        TextView tv_sale_front = mMenuView.findViewById(R.id.item_tv_sale);
        TextView tv_sale = mMenuView.findViewById(R.id.item_tv_shop_sale_price);
        TextView tv_vip_front = mMenuView.findViewById(R.id.item_tv_shop_vip_price_front);
        TextView tv_vip_price = mMenuView.findViewById(R.id.item_tv_shop_vip_price);
        TextView tv_sold = mMenuView.findViewById(R.id.item_tv_shop_sold);
        TextView tv_number = mMenuView.findViewById(R.id.item_tv_shop_number);
        LinearLayout ll_activity = mMenuView.findViewById(R.id.item_ll_shop_popu_activity_price);
        tv_activity = mMenuView.findViewById(R.id.item_tv_shop_popu_activity_price);

        LinearLayout ll_vip = mMenuView.findViewById(R.id.item_ll_shop_popu_vip_price);
        tv_vip = mMenuView.findViewById(R.id.item_tv_shop_popu_vip_price);
        tv_number.setText("数量库存:"+totalNum);
        // The struck-through pair shows the regular price, crossed out, when an activity price
        // exists.
        tv_sale.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_sale_front.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        TextView mTvAdd = mMenuView.findViewById(R.id.popu_tv_add);

        // The user id falls back to 0 when none has been stored.
        final long userid = PreferencesUtils.getLong(activity,"userid",0);
        final long goodsid = mShopGoods.getGoodsid();

        // With no VIP price, price_vip stays 0, so setPrice writes 0 into the hidden VIP total.
        if (mShopGoods.getVipprice() == null){//会员价不设置不显示，否则显示
            tv_vip_front.setVisibility(View.GONE);
            tv_vip_price.setVisibility(View.GONE);
            ll_vip.setVisibility(View.GONE);
        }else {
            tv_vip_price.setText("¥"+mShopGoods.getVipprice()+"/"+mShopGoods.getUnit());
            price_vip = mShopGoods.getVipprice();
        }
        if (mShopGoods.getOrdertimes().intValue() != 0){//销量为0不显示，否则显示
            tv_sold.setText("已售"+mShopGoods.getOrdertimes());
        }else {
            tv_sold.setVisibility(View.GONE);
        }
        // price_act is the base for the main total. Without an activity price it is the regular
        // price and the strike-through pair is hidden. Otherwise the activity price is shown and
        // used, and the regular price is shown struck through.
        if (mShopGoods.getActivitygoods().getPrice() == null){
            tv_original_front.setVisibility(View.GONE);
            tv_original.setText(mShopGoods.getPrice()+"/"+mShopGoods.getUnit());
            price_act = mShopGoods.getPrice();
            tv_sale.setVisibility(View.GONE);
            tv_sale_front.setVisibility(View.GONE);
            }else {
            tv_original_front.setVisibility(View.VISIBLE);
            tv_original.setText(mShopGoods.getActivitygoods().getPrice()+"/"+mShopGoods.getUnit());
            price_act = mShopGoods.getActivitygoods().getPrice();
            tv_sale.setText(""+mShopGoods.getPrice().doubleValue());
            tv_sale.setVisibility(View.VISIBLE);
            tv_sale_front.setVisibility(View.VISIBLE);
        }

        LinearLayout ll_content= (LinearLayout) mMenuView.findViewById(R.id.ll_flowlayout);
        ViewGroup.LayoutParams vlp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.LayoutParams vlp2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        List<String> mList_flow = new ArrayList<>();

        if ((mShopGoods.getAttrmys() != null)){
            for (int i=0;i<mShopGoods.getAttrmys().size();i++){
                mList_flow.clear();
                TextView mTextView = new TextView(activity);
                mTextView.setLayoutParams(vlp);
                mTextView.setPadding(0,0,0,14);
                mTextView.setTextColor(Color.parseColor("#333333"));
                final TagFlowLayout flowLayout = new TagFlowLayout(activity);
                flowLayout.setMaxSelectCount(1);//设置为单选
                flowLayout.setLayoutParams(vlp2);
                // The tag is the group index, which the click listener reads back to know which
                // group changed.
                flowLayout.setTag(i);

                mTextView.setText(mShopGoods.getAttrmys().get(i).getAttrname()+"选择");
                mAttrs_size = mShopGoods.getAttrmys().get(i).getGoodsattrs();
                for (GoodsAttr attr : mAttrs_size){
                    mList_flow.add(attr.getGoodsattrname());
                }
                // Position 0 matches the adapter's default selection in initFlowLayout, so
                // setPrice has an entry for every group before any tap.
                mMapPosition.put(i,0);

                mMap.put(i,mAttrs_size);
                mMap_flow.put(i,flowLayout);
                initFlowLayout(flowLayout,mList_flow);
                ll_content.addView(mTextView);
                ll_content.addView(flowLayout);
                flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        ALog.e("流式布局点击"+position+"\nTag="+parent.getTag());
                        // Records the tapped index for this group and reprices. Whether the group
                        // still has a selection is checked separately at add time through
                        // getSelectedList.
                        mMapPosition.put((Integer) parent.getTag(),position);
                        setPrice(number);
                        return true;
                    }
                });
            }
        }

        mTvAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects one attribute id per group, in group order, from mMapPosition. If any
                // group's tag row has nothing selected, a toast names that group and no request is
                // sent.
                List<Long> goodsattrid = new ArrayList<>();
                if (mShopGoods.getAttrmys() !=null){//非空才进行判断
                    for (int i=0;i<mShopGoods.getAttrmys().size();i++){
                        goodsattrid.add(mMap.get(i).get(mMapPosition.get(i)).getGoodsattrid());
                        Set<Integer> mSet = mMap_flow.get(i).getSelectedList();
                        if (mSet.isEmpty()) {
                            Toast.makeText(activity,"请选择"+mShopGoods.getAttrmys().get(i).getAttrname(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                // The observer is shown with a loading message. onNext closes the loading dialog;
                // a 200 code broadcasts the server message as an event and closes the popup, and
                // any other code shows that message as a toast.
                final BaseObserver observer = new BaseObserver(activity,true,"正在加入购物车。。。") {
                    @Override
                    public void onSuccess(Object o, Context context) throws NullPointerException {

                    }

                    @Override
                    public void onNext(ResponseResult responseResult) {
                        HttpUiTips.dismissDialog(activity);
                        if (responseResult.getCode() == 200){
                            Event<String> mEvent = new Event<>(2302755);
                            mEvent.setData(responseResult.getMsg());
                            EventBusUtil.sendEvent(mEvent);
                            dismiss();
                        }else {
                            MyToast.showToast(context,responseResult.getMsg());
                        }
                    }
                };
                HttpMethods.getInstence().addShopCart(observer,userid,number,goodsid,goodsattrid);
            }
        });
        // Fills both totals once at start, using quantity and the default first selections.
        setPrice(number);
        ivJia.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments only while below stock. Example: stock 3 and quantity 3 means a tap
                // does nothing.
                if (number < totalNum){//最大库存限制
                    number ++;
                    et_number.setText(String.valueOf(number));
                    setPrice(number);
                }
            }
        });
        ivJian.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity never drops below 1.
                if (number > 1 ){
                    number--;
                    et_number.setText(String.valueOf(number));
                    setPrice(number);
                }
            }
        });

    }
    private int totalNum=1;
    /**
     * Holds the last attribute price read in setPrice's loop; it is used only for logging.
     */
    BigDecimal price_flow = new BigDecimal(0);
    /**
     * The three maps share keys 0..n-1, all filled in the same loop. setPrice walks indices 0 to
     * mMap.size()-1, so the keys must stay contiguous.
     */
    private Map<Integer,List<GoodsAttr>> mMap = new HashMap<>();
    private Map<Integer,Integer> mMapPosition = new HashMap<>();
    private Map<Integer,TagFlowLayout> mMap_flow = new HashMap<>();
    private BigDecimal price_act = new BigDecimal(0);
    private BigDecimal price_vip = new BigDecimal(0);
    /**
     * Adds up the price of the selected attribute in every group, adds price_act and multiplies by
     * the quantity. Example: price_act 10, surcharges 2 and 3, quantity 2 give (10+5)×2 = 30. The
     * VIP total ignores surcharges: 8 × 2 = 16.
     */
    private void setPrice(long number){
        BigDecimal price = new BigDecimal(0);
        for (int i=0;i < mMap.size();i++){
            price = price.add(price_flow = mMap.get(i).get(mMapPosition.get(i)).getAttrprice());
            ALog.e("price_flow="+price_flow+"\nprice="+price);
        }
        price_act_final = price_act.add(price).multiply(new BigDecimal(number));
        tv_activity.setText(String.valueOf(price_act_final));
        price_vip_final = price_vip.multiply(new BigDecimal(number));
        tv_vip.setText(String.valueOf(price_vip_final));

    }
    /**
     * Passes the view and current quantity to the callback, then closes the popup.
     */
    @Override
    public void onClick(View view) {
        listener.onPopWindowClickListener(view, number);
        dismiss();
    }
    /**
     * The adapter inflates item_flow_layout_cart for each tag and sets its label from mList. Index
     * 0 is preselected, which matches the default position recorded in mMapPosition.
     */
    private void initFlowLayout(TagFlowLayout mFlowlayoutHot, final List<String> mList) {
        final LayoutInflater inflater = LayoutInflater.from(activity);
        TagAdapter mTAGAdapter = new TagAdapter(mList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_flow_layout_cart, mFlowlayoutHot, false);
                tv.setText(mList.get(position));
                return tv;
            }
        };
        mTAGAdapter.setSelectedList(0);//默认选中第一个
        mFlowlayoutHot.setAdapter(mTAGAdapter);
    }
}
