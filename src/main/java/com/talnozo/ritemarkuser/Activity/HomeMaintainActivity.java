/*
 * Shows a paged list of home repair records for the current user, with a header button that opens
 * HomeRepairsActivity. getData requests page pageindex with the stored user id and the value p
 * from the launch bundle. It appends each result to mList and switches the background between an
 * empty-state image and a plain one. Reaching the end of the list raises pageindex and calls
 * getData again, and a failed request steps pageindex back so the same page is asked for next
 * time. When the server says no residential community is bound, a dialog offers to load the user's
 * info and open ChangeUserInfoActivity.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnozo.ritemarkuser.Adapter.HomeMaintainAdapter;
import com.talnozo.ritemarkuser.Base.BaseActivity;
import com.talnozo.ritemarkuser.Model.HomeRepairsInfo;
import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.HttpUiTips;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HomeMaintainActivity extends BaseActivity {
    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;
    @BindView(R.id.common_tv_center)
    TextView mCommonTvCenter;
    @BindView(R.id.common_iv_search)
    TextView mCommonIvSearch;
    @BindView(R.id.imageView_right)
    ImageView mImageView_right;
    @BindView(R.id.recyclerView)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.line_bg)
    LinearLayout line_bg;
    private HomeMaintainAdapter mAdapter;
    private List<HomeRepairsInfo> mList = new ArrayList<>();
    /**
     * A 1-based page number for the latest request; load-more raises it before fetching and a
     * failure lowers it again.
     */
    private int pageindex = 1;
    /**
     * Becomes true on the first load-more request; from then on an empty page ends paging.
     */
    private boolean isLoadMore = false;
    private int personal;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homemaintain);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(HomeMaintainActivity.this);
        Intent intent = getIntent();
        // The launching intent must carry a bundle under b, otherwise the next line throws a
        // NullPointerException; getInt yields 0 if p is absent.
        Bundle b = intent.getBundleExtra("b");
        personal = b.getInt("p");
        initView();
        getData();
    }

    private void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new HomeMaintainAdapter(R.layout.item_homemaintain, mList);
        mRecyclerView.setAdapters(mAdapter);
        mCommonTvCenter.setText("家庭维修");
        mCommonIvSearch.setVisibility(View.GONE);
        mImageView_right.setVisibility(View.VISIBLE);
        mImageView_right.setImageResource(R.mipmap.icon_shequ_tousu_tab);
        mImageView_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeMaintainActivity.this, HomeRepairsActivity.class));
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each end-of-list request fetches the next page: pageindex 1 becomes 2 before
                // getData runs.
                isLoadMore = true;
                pageindex++;
                getData();
            }
        });
    }

    private void getData() {
        // Read on each request and kept final so the nested dialog and observer below can reuse
        // it; it is 0 when nothing is stored.
        final long userid = PreferencesUtils.getLong(HomeMaintainActivity.this, "userid", 0);
        BaseObserver<List<HomeRepairsInfo>> baseObserver = new BaseObserver<List<HomeRepairsInfo>>(this,true,"数据加载中") {
            @Override
            public void onSuccess(List<HomeRepairsInfo> repairs, Context context) {
                HttpUiTips.dismissDialog(context);
                // A non-empty page is appended after earlier ones; the list is emptied only in
                // receiveEvent.
                if (repairs.size() > 0) {
                    for (HomeRepairsInfo repair : repairs) {
                        mList.add(repair);
                        ALog.i("homed",repair.getUserInfo().getUserphone());
                    }
                    mAdapter.setNewData(mList);
                } else {
                    // An empty page after a load-more tells the adapter there is nothing further;
                    // an empty first page just falls through to the empty-state background.
                    if (isLoadMore) {
                        mAdapter.loadMoreEnd();
                    }
                }
                // The background reflects the whole accumulated list, not just this page.
                if(mList.size() == 0){
                    line_bg.setBackgroundResource(R.mipmap.no_data);
                }else {
                    line_bg.setBackgroundResource(R.mipmap.wite_bg);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // The base handling is called with 101 in place of the received code.
                super.onFailure(101,message);
                // Matched on the exact server text, so any change to that message skips the
                // dialog.
                if (message.equals("用户没有绑定小区！")){
                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeMaintainActivity.this);
                    builder.setTitle("没有绑定小区！");
                    builder.setMessage("是否绑定");

                    builder.setNegativeButton("取消",null);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // User info is fetched only after the user confirms, and it is passed
                            // with type 1 to ChangeUserInfoActivity.
                            BaseObserver<UserInfo> userInfoObserver = new BaseObserver<UserInfo>(HomeMaintainActivity.this,true,"正在获取个人信息") {
                                @Override
                                public void onSuccess(UserInfo result, Context context) {
                                    Intent intent = new Intent(HomeMaintainActivity.this, ChangeUserInfoActivity.class);
                                    intent.putExtra("userinfo", result);
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                }
                            };
                            HttpMethods.getInstence().getUserInfo(userInfoObserver, userid);
                        }
                    });
                    builder.show();
                }

                // Undoes the increment so the failed page is retried: a failure at page 3 leaves
                // 2, and the next load-more asks for 3 again. A first-load failure drops 1 to 0,
                // which the next load-more raises back to 1, and the guard keeps it from going
                // below 0.
                if (pageindex > 0) {
                    pageindex--;
                }
                // Puts the adapter's load-more footer into its failed state.
                mAdapter.loadMoreFail();
            }
        };
        HttpMethods.getInstence().getHomeRepairsData(baseObserver, pageindex, userid,personal);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        // Either code restarts from page 1; the list is cleared first so the fresh first page is
        // not appended after old rows.
        if (event.getCode() == 1048624 || event.getCode() == 1048608){
            pageindex = 1;
            mList.clear();
            getData();

        }

    }
}
