/*
 * Lists the user's collected items page by page and lets each row cancel its collection. initView
 * creates the adapter with a row callback that leads to cancelCollect, attaches the load-more
 * listener and starts the first getData. getData appends each page to mList. When cancelCollect
 * succeeds, it either empties the list if the last item was removed or resets to page 1 and
 * reloads. userid is read once in onCreate and used by both requests. pageindex is shared by
 * paging, failure rollback and the reload.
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
import android.widget.Toast;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnozo.ritemarkuser.Adapter.CollectAdapter;
import com.talnozo.ritemarkuser.Model.Friendinfo;
import com.talnozo.ritemarkuser.Model.ResponseResult;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Retrofit.OnCollectTextOnclick;
import com.talnozo.ritemarkuser.Utils.HttpUiTips;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends AppCompatActivity {

    RecyclerView mRecyclerView;
    TextView mCommonTvCenter;
    ImageView mCommonIvBack;
    private CollectAdapter mAdapter;
    /**
     * Created once in initView and only cleared afterwards, never reassigned, so the adapter and
     * this activity keep sharing the same list object.
     */
    private List<Friendinfo> mList;
    private long userid;
    private int pageindex = 1;
    private boolean isLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycollect);
        // Read before binding. Falls back to 0 (nobody) when no userid is stored.
        userid = PreferencesUtils.getLong(MyCollectActivity.this, "userid", 0);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mList = new ArrayList<>();
        // The row callback passes the item's id to cancelCollect.
        mAdapter = new CollectAdapter(R.layout.item_collect, this, mList, new OnCollectTextOnclick() {
            @Override
            public void Onclick(long goodId) {
                cancelCollect(goodId);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadMore = true;
                pageindex++;
                getData();
            }
        }, mRecyclerView);
        mCommonTvCenter.setText("我的收藏");
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCollectActivity.this.finish();
            }
        });
        // The first page is requested here, after the adapter and listener exist, because the
        // callbacks use mAdapter.
        getData();
    }

    private void getData() {
        BaseObserver<List<Friendinfo>> observer = new BaseObserver<List<Friendinfo>>(this, true, "数据加载中") {
            @Override
            public void onSuccess(List<Friendinfo> friendinfos, Context context) {
                HttpUiTips.dismissDialog(context);
                if (friendinfos.size() > 0) {
                    for (Friendinfo friendinfo : friendinfos) {
                        mList.add(friendinfo);
                    }
                    mAdapter.setNewData(mList);
                } else {
                    // This branch only runs for an empty page, so the condition always holds. Any
                    // empty page, first or later, ends loading.
                    if (isLoadMore || friendinfos.size() == 0) {
                        mAdapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // Undoes the increment made by the load-more listener so the next request asks for
                // the same page again. For example, a failing page 3 sets pageindex back to 2. The
                // guard keeps the number from going below zero.
                if (pageindex > 0) {
                    pageindex--;
                }
                mAdapter.loadMoreFail();
            }
        };
        // The request sends the stored userid and current page, with the trailing 0 passed
        // unchanged.
        HttpMethods.getInstence().getMyFriend(observer, userid, pageindex, 0);
    }

    private void cancelCollect(long goodId) {
        BaseObserver<ResponseResult> observer = new BaseObserver<ResponseResult>(this, true, "数据加载中") {
            @Override
            public void onSuccess(ResponseResult result, Context context) {
                HttpUiTips.dismissDialog(context);
                Toast.makeText(MyCollectActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                // the removed item was the only one left
                boolean wasLast = mList.size() == 1;
                // The list is emptied in both cases, so a reload rebuilds it from page 1 instead
                // of appending to the old rows. With one row left the recycler is hidden; with
                // five rows page 1 is fetched again.
                mList.clear();
                if (wasLast) {
                    // No code in this class makes the recycler visible again, so it stays hidden
                    // for the rest of this screen's life.
                    mRecyclerView.setVisibility(View.INVISIBLE);
                    mAdapter.setNewData(mList);
                } else {
                    // Resetting paging makes getData fetch the first page into the cleared list.
                    pageindex = 1;
                    getData();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (pageindex > 0) {
                    pageindex--;
                }
            }
        };
        HttpMethods.getInstence().cancelCollect(observer, userid, goodId, 0);
    }
}
