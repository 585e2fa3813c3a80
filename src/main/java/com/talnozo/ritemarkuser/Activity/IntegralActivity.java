/*
 * Points screen that reuses the wallet layout. It fetches the user's point balance from the server
 * and shows it in the number field. Below that, a tab bar is linked to a pager holding three
 * TabIntegralFragment pages, and each page is told its index through a "position" argument. The
 * exchange button is hidden, even though its click listener is still set.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.Adapter.TabFragmentAdapter;
import com.talnozo.ritemarkuser.Fragment.TabIntegralFragment;
import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends AppCompatActivity {
    ImageView mCommonIvBack;
    TextView mCommonTvCenter;
    TextView mCommonIvSearch;
    LinearLayout mLl;
    ImageView mWalletIv;
    TextView mWalletTvName;
    TextView mWalletTvNumber;
    TabLayout mTablayout;
    ViewPager mTabViewpager;
    Button but_wallet;

    private long userid;
    private List<Fragment> mFragmentArrays = new ArrayList<Fragment>();
    private List<String> mTabs = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the wallet layout, so the title, icon and label are replaced in initView to
        // make it a points screen.
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        initView();
    }

    private void initView() {
        userid = PreferencesUtils.getLong(this, "userid", 0);
        // INVISIBLE hides the exchange button but keeps its space in the layout.
        but_wallet.setVisibility(View.INVISIBLE);
        BaseObserver<UserInfo> observer = new BaseObserver<UserInfo>(this, true, "正在获取积分") {
            @Override
            public void onSuccess(UserInfo user, Context mContext) {
                // The balance appears only when the request succeeds. Until then, or on failure,
                // the number field keeps whatever text the layout gives it.
                mWalletTvNumber.setText(String.valueOf(user.getPointacc()));
            }
        };
        HttpMethods.getInstence().getUserInfo(observer, userid);
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mCommonTvCenter.setText("我的积分");
        but_wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(IntegralActivity.this, PointExchangeActivity.class));
            }
        });
        mWalletIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_home_jifen2));
        mWalletTvName.setText("当前积分");
        // Both lists are emptied before filling, so calling initView again would not add duplicate
        // tabs or pages.
        mTabs.clear();
        mFragmentArrays.clear();
        mTabs.add("积分记录");
        mTabs.add("消费记录");
        mTabs.add("入账记录");

        // One page per tab title, with positions 0 to 2 following the titles in order. For
        // example, the third tab, "入账记录", gets position 2.
        for (int i = 0; i < mTabs.size(); i++) {
            Fragment mTabFragment = new TabIntegralFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            mTabFragment.setArguments(bundle);
            mFragmentArrays.add(mTabFragment);
        }
        // The adapter is set before setupWithViewPager, so the tab bar can take its tabs and
        // titles from the pager's adapter.
        mTabViewpager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), mFragmentArrays, mTabs));
        mTablayout.setupWithViewPager(mTabViewpager);
    }
}
