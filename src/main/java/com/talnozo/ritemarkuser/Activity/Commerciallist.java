/*
 * Shows a paged list of goods for one business and lets the user pick one or open a cart popup for
 * it. onCreate binds views, initView builds the list and its listeners, then initData loads page
 * 1. Each load-more request raises pageindex and calls initData again, and the results are
 * appended to the shared mList. Tapping a row posts the goods id as an event and closes the
 * screen, while tapping a row's cart icon fetches the goods detail and shows it in a popup.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnozo.ritemarkuser.Adapter.CommerciaListAdapter;
import com.talnozo.ritemarkuser.Model.Goods;
import com.talnozo.ritemarkuser.Model.GoodsDTO;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;
import com.talnozo.ritemarkuser.Utils.HttpUiTips;
import com.talnozo.ritemarkuser.Utils.PopupWindowUtils;

import java.util.ArrayList;
import java.util.List;

public class Commerciallist extends AppCompatActivity implements View.OnClickListener{
    RecyclerView recycler_commercia_list;
    TextView mTextView;
    ImageView img_back;

    private String tab_name;
    private CommerciaListAdapter mAdapter;
    private List<GoodsDTO> mList;
    /**
     * Page to request next; starts at 1 and only ever grows.
     */
    private int pageindex = 1;
    /**
     * Set by the first load-more request and never reset, so an empty reply ends paging only once
     * the user has scrolled to the end at least once.
     */
    private boolean isLoadMore = false;
    /**
     * 0 when the Intent has no "businessid" extra.
     */
    private Long businessid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commercialist);
        ButterKnife.bind(this);
        // initView must come first because the callback in initData uses mAdapter.
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener.
        if (v.getId() == R.id.common_iv_back) {
            finish();
        }
    }

    public void initView() {
        tab_name = getIntent().getStringExtra("tab");
        businessid = getIntent().getLongExtra("businessid", 0L);
        mTextView.setText(tab_name);
        img_back.setOnClickListener(this);
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_commercia_list.setLayoutManager(manager);
        // The adapter is handed mList itself, so rows appended later land in the same list it
        // displays.
        mAdapter = new CommerciaListAdapter(R.layout.item_rv_shop, mList);
        recycler_commercia_list.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: the first scroll to the end requests page 2, the next one page 3.
                isLoadMore = true;
                pageindex++;
                initData();
            }
        }, recycler_commercia_list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Event event = new Event(2302755);
                // Sends the tapped row's goods id to event subscribers through EventBusUtil, then
                // closes this list.
                event.setData(mList.get(position).getGoodsid());
                EventBusUtil.sendEvent(event);
                finish();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the cart icon inside a row triggers the detail lookup.
                if (view.getId() == R.id.item_iv_cart) {
                    getGoodsData(mList.get(position).getGoodsid());
                }
            }
        });
    }


    private void getGoodsData(long id) {
        BaseObserver<Goods> observer = new BaseObserver<Goods>(this, true, "努力加载中。。。") {
            @Override
            public void onSuccess(Goods goods, Context mContext) {
                // The popup receives this Activity and the fetched goods, with null for its second
                // argument.
                new PopupWindowUtils(Commerciallist.this, null, goods).show();
            }
        };
        HttpMethods.getInstence().getGoodsDetail(observer, id);
    }

    public void initData() {
        BaseObserver<List<GoodsDTO>> observer = new BaseObserver<List<GoodsDTO>>(this, true, "数据加载中。。。") {
            @Override
            public void onSuccess(List<GoodsDTO> goodsDTOS, Context mContext) {
                // Closes the loading tip through HttpUiTips before the list is touched.
                HttpUiTips.dismissDialog(mContext);
                // Example: with 10 rows shown, a page of 5 grows mList to 15 and rebinds it; an
                // empty page after a load-more request makes the adapter mark paging as ended.
                if (goodsDTOS.size() > 0) {
                    for (GoodsDTO dto : goodsDTOS) {
                        mList.add(dto);
                    }
                    mAdapter.setNewData(mList);
                } else {
                    if (isLoadMore) {
                        mAdapter.loadMoreEnd();
                    }
                }
            }
        };
        HttpMethods.getInstence().getCommercialList(observer, businessid, pageindex);
    }
}
