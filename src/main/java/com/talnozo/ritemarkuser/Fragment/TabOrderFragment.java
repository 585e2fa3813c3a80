/*
 * Shows one tab of a user's orders as a paged list of mixed row types. In onSuccess, runs of reply
 * entries that share an orderno become one group. Each group has a header row (type 1) and, for
 * each entry, the entry itself (type 2), plus a row of its order list (type 0) and a price row
 * (type 3) when that list is non-empty. One footer (type 4) closes the group with the summed
 * price. Page 1 rebuilds the list, while load-more appends to it and carries orderno, lastRowIndex
 * and totalPrice over, so a group split across pages continues. mAdapter must be set by initView
 * before any reply is handled.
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
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnozo.ritemarkuser.Activity.CommentActivity;
import com.talnozo.ritemarkuser.Activity.OrderDetailActivity;
import com.talnozo.ritemarkuser.Activity.OrderPayActivity;
import com.talnozo.ritemarkuser.Adapter.TabOrderGoodsAdapter;
import com.talnozo.ritemarkuser.Model.OrderInfo;
import com.talnozo.ritemarkuser.Model.OrderInfoList;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Retrofit.OredeClearOnclick;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.HttpUiTips;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Widget.MyRecyclerView;
import com.talnozo.ritemarkuser.Widget.ViewPagerFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TabOrderFragment extends ViewPagerFragment {

    private TabOrderGoodsAdapter mAdapter;
    Unbinder unbinder;
    MyRecyclerView mRecycler;
    private List<OrderInfo> mGoodsAll = new ArrayList<>();
    /**
     * The tab index from the arguments, sent with every list request. The click lambdas' own
     * position parameter shadows it, and there it means the adapter row.
     */
    private int position;
    private long userid;
    /**
     * The orderno of the group being built. It starts at 0, so a page 1 entry whose orderno is 0
     * gets no type 1 header row.
     */
    private long orderno = 0;
    private long orderno_bootom = 0;
    /**
     * Index of the last row in mGoodsAll while groups are built. Each add raises it by one, so it
     * stays equal to the list size minus one, which lets the footer be removed by index.
     */
    private int lastRowIndex;
    /**
     * Running sum of the type 3 prices in the current group, kept as a double. It is reset when a
     * new orderno starts and written into each type 4 footer.
     */
    private double totalPrice;
    //页码
    private int pageIndex = 1;
    /**
     * Set on the first load-more and reset only when the tab is shown again. So an empty page 1
     * reply after a cancel also calls loadMoreEnd once paging has been used.
     */
    private boolean isLoadMore = false;//是否加载更多
    LinearLayout line_bg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        position = getArguments().getInt("position", 0);
        userid = PreferencesUtils.getLong(getActivity(), "userid", 0L);
        // initData runs before initView. This order works only while the reply is handled after
        // initView, because onSuccess calls mAdapter.
        initData();
        initView();
        return view;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            // Shown again, the tab loads again from the first page.
            pageIndex = 1;
            isLoadMore = false;
            initData();
        }
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);
        // The callback handles cancel, comment and confirm-receipt actions from a row, using the
        // ids the adapter passes in. The third argument 0 goes to the adapter unchanged.
        mAdapter = new TabOrderGoodsAdapter(getActivity(), mGoodsAll, 0, new OredeClearOnclick() {
            @Override
            public void clertOnclick(long orderno, long ordeid, String note) {
                BaseObserver<Object> observable = new BaseObserver<Object>(getActivity(), true, "努力加载中。。。") {
                    @Override
                    public void onSuccess(Object o, Context context) {
                        Toast.makeText(getActivity(), "取消成功", Toast.LENGTH_SHORT).show();
                        // Goes back to page 1, whose reply replaces the rows, also when it is empty.
                        pageIndex = 1;
                        initData();
                    }
                };
                // Sends the user id with the order number, order id and note that the row
                // supplied.
                HttpMethods.getInstence().clearOrede(observable, userid, orderno, ordeid, note);
            }

            @Override
            public void CommentOnClick(long ordeid, long orderno) {
                // Opens the comment screen with both ids; no request is made here.
                Intent intent = new Intent(getActivity(), CommentActivity.class);
                intent.putExtra("orderid", ordeid);
                intent.putExtra("orderno", orderno);
                startActivity(intent);
            }

            @Override
            public void takedeliveryOnclick(long ordeid) {
                BaseObserver<Object> observable = new BaseObserver<Object>(getActivity(), true, "努力加载中。。。") {
                    @Override
                    public void onSuccess(Object o, Context context) {
                        Toast.makeText(getActivity(), "收货成功", Toast.LENGTH_SHORT).show();
                        pageIndex = 1;
                        // Clears the list first; the page 1 reply replaces the rows as well.
                        mGoodsAll.clear();
                        initData();
                    }
                };
                HttpMethods.getInstence().takedelivery(observable, userid, ordeid);
            }
        });

        mRecycler.setAdapter(mAdapter);
        //设置加载更多监听
        mAdapter.setOnLoadMoreListener(() -> {
            isLoadMore = true;
            pageIndex = pageIndex + 1;
            initData();
        }, mRecycler);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Type 1 header rows are built without an orderid, so rows whose orderid is 0 open no
            // detail page.
            if (mGoodsAll.get(position).getOrderid() == 0) {
                return;
            }
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("orderid", mGoodsAll.get(position).getOrderid());
            startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.item_order_four_cancel) {
            } else if (view.getId() == R.id.item_order_four_pay) {
                OrderInfo orderInfo = mGoodsAll.get(position);
                // Only rows whose orderevent is 1 open the pay screen, passing that row's orderno.
                // Type 1, 2 and 4 rows carry both fields.
                if (orderInfo.getOrderevent() == 1) {
                    Intent intent = new Intent(getActivity(), OrderPayActivity.class);
                    intent.putExtra("orderno", orderInfo.getOrderno());
                    startActivity(intent);
                }
            }
        });
    }

    private void initData() {

        //请求列表
        BaseObserver<List<OrderInfo>> observable = new BaseObserver<List<OrderInfo>>(getActivity(), true, "努力加载中。。。") {
            @Override
            public void onSuccess(List<OrderInfo> orders, Context context) {
                HttpUiTips.dismissDialog(context);
                // The view went before the reply came; a view made again asks again.
                if (mRecycler == null) {
                    return;
                }
                // An empty reply to page 1 shows no rows. During load-more it ends paging.
                if (orders != null && orders.size() > 0) {
                    // Page 1 starts the list again; a later page goes after the rows shown.
                    if (pageIndex == 1) {
                        mGoodsAll.clear();
                        // lastRowIndex tracks the index of the last row added. Starting at -1 makes
                        // the first add index 0.
                        lastRowIndex = -1;
                        orderno = 0;
                    }
                    // Example: entry A with an empty order list, then entry B with another
                    // orderno, gives 1(A), 2, 4(A, total 0), 1(B), and so on. An entry without an
                    // order list adds no type 0 or type 3 row and nothing to totalPrice.
                    for (int i = 0; i < orders.size(); i++) {
                        if (orderno != (orders.get(i).getOrderno())) {
                            orderno = orders.get(i).getOrderno();
                            // The header row carries only orderevent and orderno.
                            OrderInfo orderInfo = new OrderInfo();
                            orderInfo.setOrderevent(orders.get(i).getOrderevent());
                            orderInfo.setOrderno(orders.get(i).getOrderno());
                            orderInfo.setItemType(1);
                            mGoodsAll.add(orderInfo);
                            lastRowIndex++;
                            totalPrice = 0;
                            ALog.e("增加了第一个" + orderno);
                        }else {
                            // The row at lastRowIndex is the previous item's type 4 footer. Removing
                            // it keeps only one footer per group, at the group's end. Example: two
                            // items of order 5 priced 10 and 20 give 1,2,0,3(10),2,0,3(20),4(30).
                            if (lastRowIndex!=-1){
                                mGoodsAll.remove(lastRowIndex);
                                lastRowIndex--;
                            }
                        }
                        // The reply entry itself becomes the type 2 row, so setItemType also
                        // changes the object inside the reply list.
                        OrderInfo orderInfo = orders.get(i);
                        orderInfo.setItemType(2);
                        lastRowIndex++;
                        mGoodsAll.add(orderInfo);
                        if (orders.get(i).getOrderlist().size() > 0) {
                            OrderInfo orderIncludeInfo_top = new OrderInfo();
                            // Copies the entry's order list into a new list for the type 0 row;
                            // the inner items are the same objects.
                            List<OrderInfoList> orderIncludeInfos = new ArrayList<>();
                            for (int m=0 ;m<orders.get(i).getOrderlist().size();m++){
                                OrderInfoList orderIncludeInfo = orders.get(i).getOrderlist().get(m);
                                orderIncludeInfos.add(orderIncludeInfo);
                            }
                            orderIncludeInfo_top.setOrderlist(orderIncludeInfos);
                            orderIncludeInfo_top.setItemType(0);
                            orderIncludeInfo_top.setOrderid(orders.get(i).getOrderid());
                            lastRowIndex++;
                            mGoodsAll.add(orderIncludeInfo_top);

                            OrderInfo orderIncludeInfo_bottom = new OrderInfo();
                            orderIncludeInfo_bottom.setItemType(3);
                            orderIncludeInfo_bottom.setTotprice(orders.get(i).getTotprice());
                            orderIncludeInfo_bottom.setOrderid(orders.get(i).getOrderid());
                            // group ties this price row to the orderno of its group.
                            orderIncludeInfo_bottom.setGroup(orderno);
                            lastRowIndex++;
                            totalPrice=totalPrice+ orders.get(i).getTotprice().doubleValue();
                            mGoodsAll.add(orderIncludeInfo_bottom);

                        }
                        OrderInfo orderIncludeInfo_bottom = new OrderInfo();
                        orderIncludeInfo_bottom.setOrderevent(orders.get(i).getOrderevent());
                        orderIncludeInfo_bottom.setOrderno(orders.get(i).getOrderno());
                        orderIncludeInfo_bottom.setOrderid(orders.get(i).getOrderid());
                        orderIncludeInfo_bottom.setItemType(4);
                        orderIncludeInfo_bottom.setGroup(orderno);
                        // The footer's total is the sum so far. If the next entry shares the
                        // orderno, this footer is removed and a new one with the larger sum is
                        // added.
                        orderIncludeInfo_bottom.setTotprice(new BigDecimal(totalPrice));
                        mGoodsAll.add(orderIncludeInfo_bottom);
                        lastRowIndex++;
                        //最后一个类型

                        ALog.e("增加了底部"+lastRowIndex+"total="+totalPrice);
                    }
                    // The same list object is passed each time, so the adapter shows the rows of
                    // every page loaded so far.
                    mAdapter.setNewData(mGoodsAll);
                } else {
                    // An empty reply during load-more tells the adapter that no pages remain. On
                    // page 1 it also empties the list.
                    if (isLoadMore) {
                        mAdapter.loadMoreEnd();
                    }
                    if (pageIndex == 1) {
                        mGoodsAll.clear();
                        mAdapter.setNewData(mGoodsAll);
                    }
                }
                // The background follows the row count after each handled reply, whether or not it
                // had rows.
                if (mGoodsAll.size() == 0) {
                    mRecycler.setBackgroundResource(R.mipmap.no_data);
                } else {
                    mRecycler.setBackgroundResource(R.mipmap.wite_bg);
                }

            }

        };
        // Sends the user id, tab index and page number. onSuccess reads pageIndex when the reply
        // comes, so a page change before then changes how that reply is placed.
        HttpMethods.getInstence().getOrderList(observable, userid, position, pageIndex);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding made in onCreateView.
        unbinder.unbind();
    }

}
