/*
 * Pages through calligraphy articles in a list and opens an article's detail screen when a row is
 * tapped. initView builds the adapter over mList and hooks up paging. Each load-more request
 * raises pageindex and calls initData again, and the response is appended to mList. pageindex and
 * isLoadMore are shared between the listener and the request callback. Row positions are read from
 * mList when a row is clicked.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnozo.ritemarkuser.Adapter.CommunityAdapter;
import com.talnozo.ritemarkuser.Model.Article;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.HttpUiTips;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreCalligraphyActivity extends AppCompatActivity {
    ImageView mCommonIvBack;
    TextView mCommonTvCenter;
    TextView mCommonIvSearch;
    RecyclerView mRecycler;

    List<Article> mList = new ArrayList<>();
    CommunityAdapter mAdapter;
    /**
     * This is a 1-based page number. The first load asks for page 1, and each load-more request
     * asks for the next page.
     */
    private int pageindex = 1;
    /**
     * Set by the first load-more request and never cleared. It separates later page loads from the
     * first one.
     */
    private boolean isLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        initView();
        initData();
    }

    private void initData() {
        long userId = PreferencesUtils.getLong(MoreCalligraphyActivity.this, "userid", 0);
        BaseObserver<List<Article>> baseObserver = new BaseObserver<List<Article>>(MoreCalligraphyActivity.this, true, "数据加载中") {
            @Override
            public void onSuccess(List<Article> articles, Context context) {
                HttpUiTips.dismissDialog(context);
                // A non-empty page is appended and the whole list is handed back to the adapter.
                // For example, 10 rows followed by 10 more gives 20 rows in mList.
                if (articles.size() > 0) {
                    for (Article article : articles) {
                        mList.add(article);
                    }
                    mAdapter.setNewData(mList);
                } else {
                    // An empty first page leaves the list as it is. Only an empty later page tells
                    // the adapter there is nothing more to load.
                    if (isLoadMore) {
                        mAdapter.loadMoreEnd();
                    }
                }
            }
        };
        // The request sends the stored user id, the current page and the constant 98 unchanged.
        HttpMethods.getInstence().getCalligraphyData(baseObserver, userId, pageindex, 98);
    }

    private void initView() {
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonTvCenter.setText("字画鉴赏");
        LinearLayoutManager layoutManager = new LinearLayoutManager(MoreCalligraphyActivity.this);
        mRecycler.setLayoutManager(layoutManager);
        mAdapter = new CommunityAdapter(R.layout.item_rv_community, mList);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadMore = true;
                pageindex++;
                initData();
            }
        }, mRecycler);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(MoreCalligraphyActivity.this, ComunityDetailActivity.class);
                // position indexes mList, the same list the adapter shows. The article id is
                // passed to the detail screen as a String extra under "id".
                intent.putExtra("id", "" + mList.get(position).getArticleid());
                startActivity(intent);
            }
        });
    }
}
