/*
 * Shows a complaints list screen with a title bar and a vertical list of Article rows held in
 * mList and drawn by a CommunityAdapter. The back icon closes the screen, and the right icon opens
 * ComplainActivity with a fade. onCreate binds the views, then initView wires the list and its
 * listeners, then initData builds a BaseObserver typed for a list of Complain. Scrolling to the
 * end sets isLoadMore, advances pageindex and calls initData again. Tapping a row opens
 * ComunityNoteDetailActivity with the row position and that row's Article id.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnozo.ritemarkuser.Adapter.CommunityAdapter;
import com.talnozo.ritemarkuser.Model.Article;
import com.talnozo.ritemarkuser.Model.Complain;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunityComplainActivity extends AppCompatActivity {
    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;
    @BindView(R.id.common_iv_right)
    ImageView mCommonIvRight;
    @BindView(R.id.common_tv_center)
    TextView mCommonTvCenter;
    @BindView(R.id.common_iv_search)
    TextView mCommonIvSearch;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    CommunityAdapter mAdapter;

    /**
     * Backing list given to the adapter in initView; the row click handler reads the tapped
     * Article from it by position.
     */
    List<Article> mList=new ArrayList<>();
    /**
     * Page counter that starts at 1 and rises by one on each load-more request.
     */
    private int pageindex=1;
    /**
     * Becomes true on the first load-more request and stays true.
     */
    private boolean isLoadMore=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain);
        // Binding has to come before initView, which dereferences the bound views straight away.
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        initView();
        initData();
    }

    private void initData() {
        // Falls back to 139 when no user id is stored.
        long userid=PreferencesUtils.getLong(this,"userid",139);
        // Built with this Activity, true and a loading message, and typed for a list of Complain
        // rather than Article.
        BaseObserver<List<Complain>> communityObserver=new BaseObserver<List<Complain>>(this,true,"数据加载中") {
            @Override
            public void onSuccess(List<Complain> complains, Context context) {

            }
        };
    }

    private void initView() {
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(CommunityComplainActivity.this, ComplainActivity.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        mCommonTvCenter.setText("投诉建议");
        LinearLayoutManager manager=new LinearLayoutManager(this);
        mRecycler.setLayoutManager(manager);
        // The adapter gets the row layout and mList; the load-more listener below is tied to
        // mRecycler so the adapter can tell when the end of the list is reached.
        mAdapter=new CommunityAdapter(R.layout.item_rv_community,mList);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadMore=true;
                // The first request moves the page from 1 to 2, and each later one adds one more
                // before initData runs again.
                pageindex=pageindex+1;
                initData();
            }
        },mRecycler);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent();
                intent.setClass(CommunityComplainActivity.this,ComunityNoteDetailActivity.class);
                // The detail screen receives the tapped position and the Article id found at that
                // index of mList.
                intent.putExtra("position",position);
                intent.putExtra("id",mList.get(position).getArticleid());
                startActivity(intent);
            }
        });
    }
}
