/*
 * Shows the user's share bonus and two tabs of share-related lists. onCreate binds views. initView
 * then sets up the back and exchange buttons and pairs two tab titles with two fragments in a
 * ViewPager, and getData fetches user info to fill in the bonus. Bonus is shared: the request
 * writes it and the exchange button reads it. Until the response arrives Bonus holds 0.0, so the
 * button shows a toast instead of opening the exchange screen.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.Adapter.TabFragmentAdapter;
import com.talnozo.ritemarkuser.Fragment.TabShareBnousFragment;
import com.talnozo.ritemarkuser.Fragment.TabShareFragment;
import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.MyToast;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class MyShareActivity extends AppCompatActivity {
    ImageView mCommonIvBack;
    TextView mCommonTvCenter;
    TextView mCommonIvSearch;
    ImageView mCommonIvRight;
    TabLayout mTablayout;
    ViewPager mTabViewpager;
    TextView mTvMoney;
    TextView mTvExchange;

    private long userid;
    /**
     * Starts at 0.0 and is set only from the user-info response.
     */
    double Bonus;
    private List<String> mTabs = new ArrayList<>();

    private List<Fragment> mFragment = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_share);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        initView();
        getData();
    }

    private void getData() {
        // userid is 0 when no "userid" value has been stored.
        userid = PreferencesUtils.getLong(this, "userid", 0);
        BaseObserver<UserInfo> baseObserver = new BaseObserver<UserInfo>(MyShareActivity.this,true,"正在获取余额") {
            @Override
            public void onSuccess(UserInfo userInfo, Context context) {
                Bonus = userInfo.getBonus();
                mTvMoney.setText(String.valueOf(Bonus));
            }
        };
        HttpMethods.getInstence().getUserInfo(baseObserver,userid);
    }

    private void initView() {
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonTvCenter.setText("我的分享");
        mTvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any positive balance, for example 0.01, opens CommissionExchangeActivity. Zero
                // or a negative value shows a toast.
                if(Bonus > 0.0){
                    startActivity(new Intent(MyShareActivity.this, CommissionExchangeActivity.class));
                }else{
                    MyToast.showToast(MyShareActivity.this,"佣金不足！");
                }
            }
        });
        // Clearing before adding keeps exactly two tabs and two fragments if initView runs again
        // on this instance.
        mTabs.clear();
        mFragment.clear();
        mTabs.add("分享好友列表");
        mTabs.add("返利列表");
        // Fragments are added in the same order as their titles, so index 0 and index 1 line up in
        // both lists.
        mFragment.add(new TabShareFragment());
        mFragment.add(new TabShareBnousFragment());
        mTabViewpager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), mFragment, mTabs));
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter must be set
        // first.
        mTablayout.setupWithViewPager(mTabViewpager);
    }
}
