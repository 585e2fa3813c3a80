/*
 * Shows the user's shopping cart grouped by shop, keeps a selection flag for each line, and keeps
 * the bottom total and count in step with that selection. initData fetches the cart, picks each
 * line's price, marks every line selected and fills both mItem and mMapList, which must stay
 * index-aligned. Adapter callbacks change those flags and call setGoodsPrice to recount. The next
 * button passes the selected cart line ids on to OrderCommitActivity, and the delete button sends
 * them to the server and then reloads.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnozo.ritemarkuser.Activity.MainActivity;
import com.talnozo.ritemarkuser.Activity.OrderCommitActivity;
import com.talnozo.ritemarkuser.Adapter.ShopCartAdapters;
import com.talnozo.ritemarkuser.Model.Cart;
import com.talnozo.ritemarkuser.Model.CartDTO;
import com.talnozo.ritemarkuser.Model.Goods;
import com.talnozo.ritemarkuser.Model.UserState;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.CheckListener;
import com.talnozo.ritemarkuser.Retrofit.CheckTowListener;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Retrofit.OnaddGoodsListener;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.MyToast;
import com.talnozo.ritemarkuser.Utils.Utils;
import com.talnozo.ritemarkuser.Widget.BaseFragment;
import com.talnozo.ritemarkuser.Widget.MyRecyclerView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCartFragment extends BaseFragment {
    @BindView(R.id.recycler)
    MyRecyclerView mRecycler;
    @BindView(R.id.order_commit_tv_red)
    TextView mOrderCommitTvRed;
    @BindView(R.id.order_commit_tv_vip)
    TextView mOrderCommitTvVip;
    @BindView(R.id.order_commit_ll)
    LinearLayout mOrderCommitLl;
    @BindView(R.id.order_commit_ll_all)
    LinearLayout mOrderCommitLlAll;
    @BindView(R.id.shop_cart_tv_number)
    TextView mShopCartTvNumber;
    @BindView(R.id.shop_cart_tv_next)
    TextView mShopCartTvNext;
    @BindView(R.id.shop_cart_tv_delete)
    TextView mShopCartTvDelete;
    @BindView(R.id.common_bottom_price)
    TextView mCommonBottomPrice;
    /**
     * One entry per shop, in the order the server returns them; rebuilt by initData and emptied
     * before each reload.
     */
    private List<CartDTO> mItem = new ArrayList<>();
    /**
     * Selection flags parallel to mItem: map i holds key j for goods j of shop i, with 1 meaning
     * selected and 0 not; every loop that indexes it assumes the same size and order as mItem.
     */
    private List<Map<Integer, Integer>> mMapList = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Read from UserState each time a visible, logged-in check passes, and sent with both the load
     * and the delete request.
     */
    private long userid;
    private ShopCartAdapters mAdapters;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ALog.e("onCreateView", "ShopCartFragment");
        // The view is inflated and bound only once; later calls return the kept rootView, so the
        // adapter and click listeners from initView are not built again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_shop_cart, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initView();
        }
        return rootView;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Each time the fragment shows, a logged-in user's cart is reloaded from scratch; when
        // Utils.checkLogin returns false nothing is fetched and the previous contents stay on
        // screen.
        if (isVisible) {
            boolean login = Utils.checkLogin(getActivity());
            if (login) {
                userid = UserState.getUserSate().getUserid();
                mMapList.clear();
                initData();
            }
        }
    }

    private void initView() {
        // The adapter is given mItem itself plus three callbacks, and each callback ends in
        // setGoodsPrice so the footer follows every change.
        mAdapters = new ShopCartAdapters(R.layout.fragment_shopcart, getActivity()
                , mItem, new CheckListener() {
            @Override
            public void checkOne(boolean ischeck, int position) {
                // Flags change only while falga is true; delete sets it false until its request is
                // answered, so taps made meanwhile leave the flags as they are.
                if(falga){
                    if(!ischeck){
                        // Sets every line of shop position to the same flag, 0 when unchecked and
                        // 1 when checked; the keys 0..size-1 match the goods indexes that initData
                        // wrote.
                        for (int i = 0; i < mMapList.get(position).size(); i++) {
                            mMapList.get(position).put(i,0);
                        }
                    }else{
                        for (int i = 0; i < mMapList.get(position).size(); i++) {
                            mMapList.get(position).put(i,1);
                        }
                    }
                    setGoodsPrice();
                }
            }
        }, new CheckTowListener() {

            @Override
            public void checkTow(int current, int position, boolean is_check) {
                if(falga){
                    if(!is_check){
                        // current is the shop index and position is the goods index within that
                        // shop.
                        mMapList.get(current).put(position,0);
                    }else{
                        mMapList.get(current).put(position,1);
                    }
                    setGoodsPrice();
                }
            }
        }, new OnaddGoodsListener() {
            @Override
            public void OnaddGoods(int current, int position) {
                // Quantity changes need no flag update; setGoodsPrice recomputes the total from
                // each Goods amount.
                setGoodsPrice();
            }

            @Override
            public void OnReduce(int current, int position) {
                setGoodsPrice();
            }

        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapters(mAdapters);
        mShopCartTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> cartlist = getCheckGoodsList();
                // An empty selection stops here with a toast; otherwise the cart line ids go to
                // OrderCommitActivity under the key cartlistid.
                if (cartlist.size() == 0) {
                    MyToast.showToast(getActivity(), "请选择需要购买的商品");
                } else {
                    Intent intent=new Intent();
                    intent.setClass(getActivity(),OrderCommitActivity.class);
                    intent.putStringArrayListExtra("cartlistid",cartlist);
                    startActivity(intent);
                }
            }
        });
        mShopCartTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
    }

    /**
     * Walks the shops, then their goods, in list order and collects as a string the cartlistid of
     * each line flagged 1; with no shops or nothing selected it returns an empty list.
     */
    private ArrayList<String> getCheckGoodsList() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < mItem.size(); i++) {
            List<Goods> g_list = mItem.get(i).getList_good();
            for (int j = 0; j <g_list.size() ; j++) {
                if( mMapList.get(i).get(j)== 1){
                    Goods goods=g_list.get(j);
                    list.add(String.valueOf(goods.getCartlistid()));
                }
            }
        }
        return list;
    }

    /**
     * Sums price times amount over the lines flagged 1, using the price that initData stored; num
     * counts lines, not units. Example: lines at 3.50 x 2 and 1.00 x 1, both selected, show 8.00
     * and 2.
     */
    private void setGoodsPrice() {
        double price = 0.0;
        int num = 0;
        for (int i = 0; i < mItem.size(); i++) {//商家count
            Map<Integer, Integer> map = mMapList.get(i);
            CartDTO cartDTO = mItem.get(i);
            for (int j = 0; j < cartDTO.getList_good().size(); j++) {
                // A missing key counts as not selected.
                if (map.get(j)!=null&&map.get(j)==1) {
                    Goods goods = cartDTO.getList_good().get(j);
                    price += goods.getPrice().doubleValue() * goods.getAmount();
                    num += 1;
                    ALog.e("shop", i + "}  map大小+" + map.size(), j);
                }
            }
        }
        mCommonBottomPrice.setText("" + doubleToString(price));
        mShopCartTvNumber.setText("" + num);
    }

    /**
     * Requests the cart for userid with a loading message; everything in onSuccess runs only when
     * the request succeeds.
     */
    private void initData() {
        BaseObserver<List<Cart>> observer = new BaseObserver<List<Cart>>(getActivity(), true, "努力加载中。。。") {
            @Override
            public void onSuccess(List<Cart> carts, Context context) {
                // Both lists are cleared when the answer comes, so that overlapping loads do not
                // list a line twice.
                mItem.clear();
                mMapList.clear();
                double total_price = 0;
                int goods_num = 0;
                falga = true;
                for (int j = 0; j < carts.size(); j++) {
                    Cart cart = carts.get(j);
                    CartDTO cartDTO = new CartDTO();
                    cartDTO.setPosition(j);
                    cartDTO.setIs_check(true);
                    cartDTO.setFtailtype(cart.getBusinessinfo().getFtailtype());
                    List<Goods> list_goods = new ArrayList<>();
                    Map<Integer, Integer> map = new HashMap<>();
                    for (int i = 0; i < cart.getCartlists().size(); i++) {
                        Goods goods=cart.getCartlists().get(i).getGoods();
                        // Reads the spec name from the first entry at each level of the line's
                        // attribute lists, so each level needs at least one entry.
                        String gui = cart.getCartlists().get(i).getCartlistattrs().get(0).getAttrmys().get(0).getGoodsattrs().get(0).getGoodsattrname();
                        double attrprice = 0;
                        // Only a real name (not null, empty or the text "null") brings in the spec
                        // surcharge; otherwise attrprice stays 0 and goodsimg4 is blanked.
                        if(gui!=null&&!gui.equals("")&&!gui.equals("null")){
                            goods.setGoodsimg4(gui);
                            //规格价格
                            attrprice = cart.getCartlists().get(i).getCartlistattrs().get(0).getAttrmys().get(0).getGoodsattrs().get(0).getAttrprice().doubleValue();
                        }else{
                            goods.setGoodsimg4("");
                        }
                        double price = goods.getPrice().doubleValue();
                        //判断商品是否有vip,活动价格
                        double[] price_c = new double[]{price, price, price};
                        // The slots hold the list, activity and VIP price. A zero or negative
                        // activity or VIP price falls back to the list price, so it can never win
                        // the minimum.
                        if (goods.getActivityprice()!=null&&!goods.getActivityprice().equals("") ) {
                            double sprice = Double.valueOf(goods.getActivityprice());
                            sprice = sprice > 0 ? sprice : price;
                            price_c[1] = sprice;
                        }
                        if (goods.getVipprice() != null) {
                            double vipprice = goods.getVipprice().doubleValue() > 0 ? goods.getVipprice().doubleValue() : price;
                            price_c[2] = vipprice;
                        }
                        // Example: list 10, activity 8, VIP 9 and a surcharge of 2 give min(10, 8,
                        // 9) + 2 = 10.
                        price = getMin(price_c) + attrprice;
                        int num = cart.getCartlists().get(i).getAmount().intValue();
                        // The lowest of the three prices, plus the spec's surcharge, is kept, so
                        // that setGoodsPrice counts the same price as this opening total.
                        goods.setPrice(new BigDecimal(price));
                        total_price += num * price;
                        // Every line starts out selected, so the opening total and count cover the
                        // whole cart.
                        map.put(i, 1);
                        goods.setCartlistid(cart.getCartlists().get(i).getCartlistid());
                        goods.setSelect(true);
                        goods.setAmount(num);
                        list_goods.add(goods);
                    }
                    mMapList.add(map);
                    // goods_num counts cart lines, not units, the same as num in setGoodsPrice.
                    goods_num += list_goods.size();
                    cartDTO.setBusinessinfo(cart.getBusinessinfo());
                    cartDTO.setCartnote(cart.getCartnote());
                    cartDTO.setList_good(list_goods);
                    mItem.add(cartDTO);
                }
                mAdapters.setNewData(mItem);
                mCommonBottomPrice.setText(doubleToString(total_price));
                mShopCartTvNumber.setText("" + goods_num);
                mAdapters.setGoodsListData(mItem);
                // Assumes the host activity is MainActivity and passes it the line count.
                MainActivity activity = (MainActivity) getActivity();
                activity.notifyActivity(goods_num);
                falga = true;
            }

        };
        HttpMethods.getInstence().getShopCart(observer, userid);

    }

    //动态查找数组最小值
    private double getMin(double arr[]) {
        // Index of the smallest value found so far; ties keep the earlier slot, and arr needs at
        // least one element because arr[0] is read. Example: {10, 8, 9} returns 8.
        int min = 0;
        for (int x = 1; x < arr.length; x++) {
            if (arr[x] < arr[min]) {
                min = x;
            }
        }
        return arr[min];
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true opts this fragment into the base class's event handling; receiveEvent
        // below handles the codes.
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        // This code empties both lists and the adapter and then reloads, whatever the visibility
        // or login state.
        if (event.getCode() == 2302756) {//刷新购物车
            mItem.clear();
            mMapList.clear();
            mAdapters.notifyDataSetChanged();
            initData();
        } else if (event.getCode() == 1048608 && isVisible()) {//登录后
            onFragmentVisibleChange(true);
        }
    }

    /**
     * Sends the ids of the selected lines for userid. On success the cart is reloaded through
     * initData; on failure the base observer's onFailure runs first.
     */
    private void delete(){
        // Blocks selection callbacks until the delete request is answered, either way.
        falga=false;
        BaseObserver observer=new BaseObserver(getActivity(),true,"删除中。。。") {
            @Override
            public void onSuccess(Object o, Context context) {
                initData();
                falga=true;
            }

            @Override
            public void onFailure(int code, String erorMsg) {
                super.onFailure(code, erorMsg);
                falga=true;
            }
        };
        HttpMethods.getInstence().shopCartDelete(observer,userid,getCheckGoodsList());
    }
  /**
   * Always gives two decimals: 8 becomes 8.00 and 0.5 becomes 0.50.
   */
  public String doubleToString(double num){
      //使用0.00不足位补0，#.##仅保留有效位
      return new DecimalFormat("0.00").format(num);
  }
}
