/*
 * Shows a paged list of community notices. onCreate binds the views, and initView sets the title,
 * the list layout, the adapter over mList and the load-more and row listeners. initData then asks
 * HttpMethods.getCommunityNote for page pageindex of the stored user. Each reply with rows appends
 * its Article rows to mList and hands the list to the adapter, while an empty reply during
 * load-more ends paging. After every reply the background of mLinearLayout shows one image when
 * mList is empty and another otherwise.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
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
import com.talnozo.ritemarkuser.Widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CommunityNoteActivity extends AppCompatActivity {
    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;
    @BindView(R.id.common_tv_center)
    TextView mCommonTvCenter;
    @BindView(R.id.common_iv_search)
    TextView mCommonIvSearch;
    @BindView(R.id.recycler)
    MyRecyclerView mRecycler;
    CommunityAdapter mAdapter;
    @BindView(R.id.line_bg)
    LinearLayout mLinearLayout;

    /**
     * Grows across pages, because each reply's articles are appended to it.
     */
    List<Article> mList=new ArrayList<>();
    /**
     * Page sent with each request: 1 for the first load, then one higher for each load-more.
     */
    private int pageindex=1;
    /**
     * True once any load-more request has happened; it decides whether an empty reply ends paging.
     */
    private boolean isLoadMore=false;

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
        // Falls back to 0 when no user id is stored.
        long userid=PreferencesUtils.getLong(this,"userid",0);
        BaseObserver<List<Article>> communityObserver=new BaseObserver<List<Article>>(this,true,"数据加载中") {
            @Override
            public void onSuccess(List<Article> articles, Context context) {
                // Dismisses the dialog tied to the given Context before the list is touched.
                HttpUiTips.dismissDialog(context);
                // With rows, for example 10 on page 2 after 10 on page 1, mList grows to 20 and
                // the adapter is given the whole list again.
                if(articles.size()>0){
                    for (Article article: articles
                            ) {
                        mList.add(article);
                    }
                    mAdapter.setNewData(mList);
                }else {
                    // An empty first page leaves paging alone; only an empty page after a
                    // load-more calls loadMoreEnd.
                    if(isLoadMore){
                        mAdapter.loadMoreEnd();
                    }
                }
                // Judged on the whole list, so an empty later page keeps the normal background
                // when earlier pages had rows.
                if(mList.size()==0){
                    mLinearLayout.setBackgroundResource(R.mipmap.no_data);
                }else{
                    mLinearLayout.setBackgroundResource(R.mipmap.wite_bg);
                }
            }
        };
        // Sends the user id and the current page; the observer above handles the reply.
        HttpMethods.getInstence().getCommunityNote(communityObserver,userid,pageindex);
    }

    private void initView() {
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonTvCenter.setText("社区公告");
        LinearLayoutManager manager=new LinearLayoutManager(this);
        mRecycler.setLayoutManager(manager);
        mAdapter=new CommunityAdapter(R.layout.item_rv_community,mList);
        mRecycler.setAdapters(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadMore=true;
                // Raised before initData so the request asks for the next page, for example page 2
                // on the first load-more after page 1.
                pageindex=pageindex+1;
                initData();
            }
        },mRecycler);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }
}
