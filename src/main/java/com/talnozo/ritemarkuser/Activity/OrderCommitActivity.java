/*
 * Builds the order confirmation screen. It joins the cart ids from the intent into a comma string,
 * loads the grouped cart from the server, and works out each item's unit price and each group's
 * goods and freight sums. It then shows the grand total, the item count and a red-packet estimate.
 * The delivery address comes from the server at start or from AddressActivity through
 * onActivityResult, and a self-pickup event clears it and zeroes freight. commit sends the raw id
 * list with addressid, and a 200 reply opens OrderPayActivity with the returned order number.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnozo.ritemarkuser.Adapter.OrderAdapter;
import com.talnozo.ritemarkuser.Base.BaseActivity;
import com.talnozo.ritemarkuser.Model.BusinessInfo;
import com.talnozo.ritemarkuser.Model.CartDTO;
import com.talnozo.ritemarkuser.Model.CartData;
import com.talnozo.ritemarkuser.Model.CartInfo;
import com.talnozo.ritemarkuser.Model.Goods;
import com.talnozo.ritemarkuser.Model.ResponseResult;
import com.talnozo.ritemarkuser.Model.UserAddress;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.HttpUiTips;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderCommitActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind through OrderCommitActivity_ViewBinding, so
     * they stay null until onCreate binds them.
     */
    ImageView mCommonIvBack;
    TextView mCommonTvCenter;
    TextView mCommonIvSearch;
    TextView mOrderCommitTvAddress;
    RecyclerView mRecycler;
    TextView mOrderCommitTvRed;
    TextView mOrderCommitTvVip;
    LinearLayout mOrderCommitLl;
    LinearLayout mOrderCommitLlAll;
    TextView mShopCartTvNumber;
    TextView mShopCartTvNext;
    RelativeLayout mOrderCommitRlAddress;
    ImageView mCommonIvRight;
    TextView mOrderAddressTvName;
    TextView mOrderAddressTvPhone;
    LinearLayout mOrderCommitLlAddress;
    LinearLayout mOrderCommitLlAddressEmpty;
    TextView mCommonBottomPrice;

    private LinearLayoutManager manager;
    private OrderAdapter mAdapter;
    /**
     * Backing list handed to OrderAdapter; initData clears and refills it, and the self-pickup
     * event rebuilds it in place.
     */
    private List<CartDTO> mdata = new ArrayList<>();
    /**
     * Request code for the address picker; onActivityResult only accepts results that carry this
     * code.
     */
    private int startCode = 10001;
    private List<String> cartlistids = new ArrayList<>();
    private UserAddress mAddress;
    /**
     * Zero means no delivery address: it starts that way, self-pickup resets it, and commit sends
     * it as it is.
     */
    private long addressid=0;

    /**
     * Seeded with a comma so the joined string is comma-wrapped, e.g. ids 5 and 9 give ",5,9,";
     * with no ids it stays ",".
     */
    private String cart_list = ",";
    private long userid;
    /**
     * Grand total of goods plus freight over all groups, summed in initData's callback; ziti_money
     * is the same sum without freight.
     */
    private double all_money = 0;
    private double ziti_money=0;
    TextView discount_money;
    TextView tv_ziti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_commit);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);

        ActivityUtils.StatusBarLightMode(this);
        cartlistids = getIntent().getStringArrayListExtra("cartlistid");

        userid = PreferencesUtils.getLong(this, "userid", 0);

        if(cartlistids.size()>0){
            for(int i=0;i<cartlistids.size();i++){
                cart_list += cartlistids.get(i)+",";
            }
        }

        // initView creates mAdapter before initData, whose callback hands the loaded groups to it.
        initView();
        initData();
        getAddress();
    }

    private void getAddress() {
        // On a non-null reply the address panel replaces the empty placeholder and addressid is
        // taken from the reply; a null reply leaves the screen and addressid unchanged.
        BaseObserver<UserAddress> observer = new BaseObserver<UserAddress>(this,true,"加载中。。。") {
            @Override
            public void onSuccess(UserAddress userAddresses, Context context) {

                if(userAddresses != null){
                    mOrderCommitLlAddress.setVisibility(View.VISIBLE);
                    mOrderCommitLlAddressEmpty.setVisibility(View.GONE);
                    mAddress = userAddresses;
                    mOrderAddressTvName.setText(mAddress.getName());
                    mOrderAddressTvPhone.setText(mAddress.getPhone());
                    // The full address is the province, city and zone names followed by the street
                    // line, joined with no separators.
                    mOrderCommitTvAddress.setText(mAddress.getProvincer().getName() + mAddress.getCityr().getName()
                            + mAddress.getZoner().getName() + mAddress.getAddress());

                    addressid = mAddress.getAddressid();
                }
            }
        };
        HttpMethods.getInstence().getOrderAddress(observer,userid);
    }


    private void initView() {
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        mAdapter = new OrderAdapter(R.layout.order_item,this, mdata);
        mRecycler.setAdapter(mAdapter);


        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mCommonTvCenter.setText("填写订单");

        // Passes type 2 to AddressActivity; the chosen address comes back through onActivityResult
        // under startCode.
        mOrderCommitRlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(OrderCommitActivity.this, AddressActivity.class);
                intent.putExtra("type", 2);
                startActivityForResult(intent, startCode);
            }
        });
        mShopCartTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });

    }

    /**
     * Submits the raw cart id list, not the comma string, with the current addressid, which is 0
     * after self-pickup.
     */
    private void commit() {
        BaseObserver observer = new BaseObserver(this,true,"提交中，请稍后。。。") {
            @Override
            public void onSuccess(Object object, Context context) {

            }

            // Because onNext is overridden, the reply is handled here and onSuccess stays empty,
            // so the loading dialog is dismissed by hand first.
            @Override
            public void onNext(Object value) {
                HttpUiTips.dismissDialog(OrderCommitActivity.this);
                ResponseResult result = (ResponseResult) value;
                if(result.getCode() == 200){

                    Intent intent = new Intent(OrderCommitActivity.this,OrderPayActivity.class);
                    // On code 200 the message text is the order number, parsed to a long for
                    // OrderPayActivity; this screen then closes.
                    intent.putExtra("orderno",Long.valueOf(result.getMsg()));
                    startActivity(intent);
                    finish();

                }else{
                    Toast.makeText(OrderCommitActivity.this,result.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        };
        ALog.e("cartlistids+  ",cartlistids);
        HttpMethods.getInstence().orderCommit(observer,userid,cartlistids,addressid);
    }

    /**
     * The field total is zeroed before the request because the callback adds every group onto it,
     * and mdata is cleared so that a reload does not duplicate groups.
     */
    private void initData(){
        mdata.clear();
        all_money=0;
        BaseObserver<List<CartDTO>> observer = new BaseObserver<List<CartDTO>>(this,true,"努力加载中。。。") {
            @Override
            public void onSuccess(List<CartDTO> orderCommit, Context context) {
                CartDTO group;
                for (CartDTO entry : orderCommit){
                    group = new CartDTO();
                    // This local all_money holds only the group's freight and hides the field
                    // inside the loop.
                    double all_money = 0;
                    double all_goods_money = 0;
                    BusinessInfo businessinfo_nick=null;
                    List<Goods> mlist = new ArrayList<>();
                    for (int i = 0; i < entry.getCart().size(); i++) {

                        CartInfo info = entry.getCart().get(i);
                        String fre = info.getFreighttotprice();
                        // An empty freight string adds nothing to the group's freight.
                        if(!fre.equals("")){
                            all_money += Double.valueOf(info.getFreighttotprice());
                        }

                        for (int j = 0; j < info.getCartlists().size(); j++) {
                            CartData cartData = info.getCartlists().get(j);

                            int num = cartData.getAmount();

                            double price = cartData.getGoods().getPrice().doubleValue();
                            // The slots hold the base, activity and VIP price, and a missing or
                            // non-positive activity or VIP price keeps the base price. getMin then
                            // picks the lowest. Example: base 10, activity 8 and VIP 0 give {10,
                            // 8, 10} and a unit price of 8.
                            double[] price_c = {price,price,price};
                            double price1;
                            if(cartData.getGoods().getActivityprice()!=null && !cartData.getGoods().getActivityprice().equals("")){
                                double sprice = Double.valueOf(cartData.getGoods().getActivityprice());
                                sprice = sprice > 0 ? sprice : price;
                                price_c[1] = sprice;
                            }
                            if(cartData.getGoods().getVipprice()!=null){
                               double vipprice = cartData.getGoods().getVipprice().doubleValue();
                                vipprice = vipprice > 0 ? vipprice : price;
                                price_c[2] = vipprice;
                            }
                            price1 = getMin(price_c);

                            Goods goods = new Goods();

                            // Only the first attribute of the first attribute group is read, and
                            // its name becomes the item's spec text.
                            String gui = cartData.getCartlistattrs().get(0)
                                    .getAttrmys().get(0).getGoodsattrs().get(0).getGoodsattrname();
                            // goods becomes the response's own Goods, so the setters below overwrite
                            // the received price with the computed unit price.
                            goods = cartData.getGoods();
                            // With a spec name, that spec's extra price is added to the unit
                            // price, e.g. 8 + 2 = 10. With no name the spec text becomes empty and
                            // the price is not raised.
                            if (gui != null) {
                                price1 += cartData.getCartlistattrs().get(0)
                                        .getAttrmys().get(0).getGoodsattrs().get(0).getAttrprice().doubleValue();
                                goods.setPrice(new BigDecimal(price1));
                            }else{

                                gui="";
                                goods.setPrice(new BigDecimal(price1));
                            }
                            // The line total is quantity times unit price, e.g. 3 × 10 adds 30 to
                            // the group's goods sum.
                            all_goods_money += num * price1;
                            goods.setGoodsinfo(gui);
                            goods.setAmount(cartData.getAmount());
                            mlist.add(goods);

                        }
                        // The group keeps the business info of its last cart entry.
                        businessinfo_nick = info.getBusinessinfo();

                    }
                    group.setFtailtype(entry.getFtailtype());
                    group.setList_good(mlist);
                    group.setAll_freighttotprice(all_money);
                    group.setAll_goods_money(all_goods_money);
                    group.setBusinessinfo(businessinfo_nick);
                    mdata.add(group);
                }
                // With an empty reply the adapter is not given new data.
                if(mdata.size()>0) mAdapter.setNewData(mdata);

                int count = 0;
                double all_freight=0.0;
                for(int i=0;i<mdata.size();i++){
                    CartDTO cartDTO = mdata.get(i);
                    all_freight += cartDTO.getAll_freighttotprice();
                    // Here all_money is the field again, since the loop's local is out of scope.
                    // count adds the number of goods lines, not their quantities.
                    all_money = all_money+cartDTO.getAll_goods_money()+cartDTO.getAll_freighttotprice();
                    count += cartDTO.getList_good().size();
                }
                // Subtracting all freight gives the self-pickup total that is shown when freight
                // is dropped.
                ziti_money = all_money - all_freight;
                if(all_money>=100){

                    // The cast applies before the division, so the estimate is 10 per full 100: a
                    // total of 257.4 gives 257 / 100 = 2 and a discount of 20.
                    int hundreds = (int)all_money/100;
                    String discount = String.valueOf(hundreds*10);
                    SpannableStringBuilder style=new SpannableStringBuilder("预计红包抵扣"+discount+"元");
                    // The prefix is six characters, so the span from 6 to 6 plus the digit count
                    // colours just the amount red.
                    style.setSpan(new ForegroundColorSpan(Color.RED),6,6+discount.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    discount_money.setText(style);
                }else{
                    // INVISIBLE keeps the estimate's layout space.
                    discount_money.setVisibility(View.INVISIBLE);
                }
                mCommonBottomPrice.setText(doubleToString(all_money));//合计
                mShopCartTvNumber.setText(count+"");

            }
        };
        ALog.e("cart_list",cart_list);
        HttpMethods.getInstence().getOrderCommit(observer,cart_list,userid);

    }

    /**
     * Treats the clicked child view as an EditText and adds a text watcher to it, one more on
     * every click.
     */
    private void initRV() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                EditText editText = (EditText) view;

                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        BaseObserver observer = new BaseObserver(OrderCommitActivity.this) {
                            @Override
                            public void onSuccess(Object orderPay, Context context) {

                            }
                        };

                    }
                });
            }
        });

    }

    /**
     * Goes with receiveEvent below, which reacts to the address-reload and self-pickup event
     * codes.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        // This code reloads the default address from the server.
        if(event.getCode() == 2302755){
            getAddress();
        }else if(event.getCode() == 596745){//选择了自提的选项
            // For self-pickup, commit receives addressid 0, the placeholder shows the pickup text
            // and the address panel is hidden.
            addressid = 0;
            mOrderCommitLlAddressEmpty.setVisibility(View.VISIBLE);
            tv_ziti.setText("我要自提");
            mOrderCommitLlAddress.setVisibility(View.INVISIBLE);
            // Iterating a copy lets mdata be cleared on the first pass and refilled with the same
            // groups, each with its freight set to 0.
            List<CartDTO> cart = new ArrayList<>(mdata);
            for(int i=0;i<cart.size();i++){
                CartDTO newCart = cart.get(i);
                if(i==0){
                    mdata.clear();
                }
                //清楚运费
               newCart.setAll_freighttotprice(0);
                mdata.add(newCart);
            }
            // The total shown is ziti_money, the goods-only sum from the last load.
            mCommonBottomPrice.setText(doubleToString(ziti_money));
            mAdapter.setNewData(mdata);

        }
    }
    /**
     * Any non-null data that carries the picker's request code is taken as an address, whatever
     * resultCode is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ALog.e("data=" + data + "\nrequestCode=" + requestCode + "\nresultCode=" + resultCode);
        // 根据上面发送过去的请求吗来判断
        if (data != null && requestCode == startCode) {
            mOrderCommitLlAddress.setVisibility(View.VISIBLE);
            mOrderCommitLlAddressEmpty.setVisibility(View.GONE);

            // The picked address arrives as a Parcelable extra named address.
            mAddress = data.getParcelableExtra("address");

            mOrderAddressTvName.setText(mAddress.getName());
            mOrderAddressTvPhone.setText(mAddress.getPhone());
            mOrderCommitTvAddress.setText(mAddress.getProvincer().getName() + mAddress.getCityr().getName()
                    + mAddress.getZoner().getName() + mAddress.getAddress());

            // With no address before, self-pickup may have zeroed the freight, so the groups and
            // totals are loaded again with it.
            if (addressid == 0) initData();
            // addressid is updated only after the zero check above, so that check sees the value
            // from before this pick.
            addressid = mAddress.getAddressid();
        }

    }

    /**
     * Returns the smallest element by tracking its index. A one-element array returns that
     * element, and the array must not be empty.
     */
    private double getMin(double[] arr){
        int min = 0;
        for(int x=1; x<arr.length;x++){
            if(arr[x]<arr[min]){
                min = x;
            }
        }
        return arr[min];
    }

    /**
     * Always gives two decimals, e.g. 3 gives 3.00 and 7.456 gives 7.46.
     */
    public String doubleToString(double num){
        DecimalFormat decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        return decimalFormat.format(num);//format 返回的是字符串
    }

}
