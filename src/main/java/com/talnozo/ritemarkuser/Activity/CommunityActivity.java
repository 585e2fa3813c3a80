/*
 * Shows a paged article list from getCommunity and opens an article's detail screen on tap.
 * initView sets up the list, load-more and click listeners; initData requests the current
 * pageindex and appends results to mList, which the adapter shares. After each reply the
 * background switches to a no-data image while mList is empty, and to a plain one otherwise.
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
import android.widget.LinearLayout;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 文化教育
 */
public class CommunityActivity extends AppCompatActivity {

    ImageView mCommonIvBack;
    TextView mCommonTvCenter;
    TextView mCommonIvSearch;
    RecyclerView mRecycler;
    LinearLayout mLinearLayout;

    CommunityAdapter mAdapter;
    /**
     * Shared with the adapter and grows across pages; nothing in this class clears it.
     */
    List<Article> mList = new ArrayList<>();
    private int pageindex = 1;
    /**
     * Set by the first load-more request and never reset, so only replies after that can end
     * paging.
     */
    private boolean isLoadMore = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        initView();
        // Runs after initView because the reply callback uses mAdapter and mLinearLayout.
        initData();
    }

    private void initData() {
        BaseObserver<List<Article>> observer = new BaseObserver<List<Article>>(this, true, "数据加载中") {
            @Override
            public void onSuccess(List<Article> articles, Context mContext) {
                // Closes the loading tip through HttpUiTips before the list is updated.
                HttpUiTips.dismissDialog(mContext);
                if (articles.size() > 0) {
                    for (Article article : articles) {
                        mList.add(article);
                    }
                    mAdapter.setNewData(mList);
                } else {
                    if (isLoadMore) {
                        mAdapter.loadMoreEnd();
                    }
                }
                // Checks the accumulated list, not the reply, so an empty later page keeps the
                // plain background once earlier pages have loaded rows.
                if (mList.size() == 0) {
                    mLinearLayout.setBackgroundResource(R.mipmap.no_data);
                } else {
                    mLinearLayout.setBackgroundResource(R.mipmap.wite_bg);
                }
            }
        };
        // The first argument is passed as a fixed 1L; the page comes from pageindex.
        HttpMethods.getInstence().getCommunity(observer, 1L, pageindex);
    }

    private void initView() {
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mCommonTvCenter.setText("文化教育");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(manager);
        mAdapter = new CommunityAdapter(R.layout.item_rv_community, mList);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: the first scroll to the end requests page 2, the next one page 3.
                isLoadMore = true;
                pageindex++;
                initData();
            }
        }, mRecycler);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(CommunityActivity.this,ComunityDetailActivity.class);
                // The detail screen gets "type" as the int 1 and "id" as a String, e.g. article id
                // 42 becomes "42" through the +"" concatenation.
                intent.putExtra("type",1);
                intent.putExtra("id",mList.get(position).getArticleid()+"");
                startActivity(intent);
            }
        });
    }
}
