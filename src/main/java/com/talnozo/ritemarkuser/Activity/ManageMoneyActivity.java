/*
 * Shows the signed-in user's finance log as a vertical list. onCreate binds the view fields first.
 * initView then sets up the back button, the title and an adapter over mData, and initData
 * requests the logs for the stored user id. The response replaces mData and the adapter's rows,
 * and line_bg switches to an empty-state image when no rows come back. initView has to run before
 * initData because the success callback uses mAdapter.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.Adapter.ManageMoneyAdapter;
import com.talnozo.ritemarkuser.Model.FinanceLog;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.HttpUiTips;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageMoneyActivity extends AppCompatActivity {
    ImageView mCommonIvBack;
    TextView mCommonTvCenter;
    TextView mCommonIvSearch;
    RecyclerView mRecycler;
    LinearLayout line_bg;
    private ManageMoneyAdapter mAdapter;
    /**
     * This is the list the adapter is created with. onSuccess replaces it with the response list
     * instead of copying rows into it.
     */
    private List<FinanceLog> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_money);
        // ButterKnife.bind fills the view fields here, so initView and the callback both need it
        // to have run.
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);//状态栏黑色
        initView();
        initData();
    }

    private void initView() {
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mCommonTvCenter.setText("我的理财");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);
        // mData starts empty, so the list shows no rows until the response arrives.
        mAdapter = new ManageMoneyAdapter(R.layout.item_rv_manage_money, mData);
        mRecycler.setAdapter(mAdapter);
    }

    private void initData() {
        // This empties the list the adapter was built on. Because onSuccess reassigns mData, the
        // clear only affects that first list.
        mData.clear();
        // The user id is 0 when no "userid" value has been stored.
        long userId = PreferencesUtils.getLong(ManageMoneyActivity.this, "userid", 0);
        BaseObserver<List<FinanceLog>> observer = new BaseObserver<List<FinanceLog>>(ManageMoneyActivity.this, true, "加载中") {
            @Override
            public void onSuccess(List<FinanceLog> financeLogs, Context context) {
                HttpUiTips.dismissDialog(context);
                mData = financeLogs;
                mAdapter.setNewData(mData);
                // An empty response sets the no_data background. Any row count above zero, for
                // example 3, sets the wite_bg background instead.
                if(mData.size()==0){
                    line_bg.setBackgroundResource(R.mipmap.no_data);
                }else {
                    line_bg.setBackgroundResource(R.mipmap.wite_bg);
                }
            }
        };
        HttpMethods.getInstence().getFinance(observer, userId);
    }
}
