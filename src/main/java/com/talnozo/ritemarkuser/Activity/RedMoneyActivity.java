/*
 * Shows a red-envelope screen made of a balance header and three tabs, each a TabRedMoneyFragment
 * told its own tab index. onCreate sets the layout, binds the annotated view fields and then calls
 * initView. initView reads the stored user id, passes it with an observer to getUserInfo, wires
 * the back button, and builds the tab pager. The balance text is written only from the observer's
 * onSuccess callback.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.Adapter.TabFragmentAdapter;
import com.talnozo.ritemarkuser.Fragment.TabRedMoneyFragment;
import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class RedMoneyActivity extends AppCompatActivity {
    /**
     * Parallel lists: index i in both describes the same tab, and both are handed to the adapter
     * together.
     */
    private List<Fragment> mFragmentArrays = new ArrayList<>();
    private List<String> mTabs = new ArrayList<>();
    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;
    @BindView(R.id.common_tv_center)
    TextView mCommonTvCenter;
    @BindView(R.id.common_iv_search)
    TextView mCommonIvSearch;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.tab_viewpager)
    ViewPager mTabViewpager;
    @BindView(R.id.wallet_tv_number)
    TextView mWalletTvNumber;
    @BindView(R.id.wallet_iv)
    ImageView mWalletIv;
    @BindView(R.id.wallet_tv_name)
    TextView mWalletTvName;
    @BindView(R.id.but_wallet)
    Button  but_wallet;
    /**
     * Read from preferences in initView, with 0 when no id is stored.
     */
    private long userid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        // Must follow setContentView so the ids resolve; it fills the @BindView fields that
        // initView relies on.
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        initView();
    }

    private void initView() {
        userid= PreferencesUtils.getLong(this,"userid",0);
        // INVISIBLE hides the button but keeps its space in the layout.
        but_wallet.setVisibility(View.INVISIBLE);
        BaseObserver<UserInfo> baseObserver=new BaseObserver<UserInfo>(RedMoneyActivity.this,true,"正在获取红包") {
            @Override
            public void onSuccess(UserInfo userInfo,Context context) {
                // A null coupon is shown as "0"; any other value is shown as its string form.
                if (userInfo.getCoupon()==null){
                    mWalletTvNumber.setText("0");
                }else {
                    mWalletTvNumber.setText(String.valueOf(userInfo.getCoupon()));
                }
            }
        };
        // The id is sent as read, including 0 when none was stored.
        HttpMethods.getInstence().getUserInfo(baseObserver,userid);
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCommonTvCenter.setText("我的红包");
        mWalletIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hongbao));
        // Clearing both lists keeps titles and fragments one-to-one if initView runs again.
        mTabs.clear();
        mFragmentArrays.clear();
        mTabs.add("我的红包");
        mTabs.add("已消费");
        mTabs.add("已入账");
        // Each fragment gets its index under the "position" key: 0, 1 and 2 for the three titles
        // in order.
        for (int i = 0; i < mTabs.size(); i++) {
            Fragment fragment = new TabRedMoneyFragment();
            Bundle args = new Bundle();
            args.putInt("position", i);
            fragment.setArguments(args);
            mFragmentArrays.add(fragment);
        }
        mTabViewpager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(),mFragmentArrays,mTabs));
        // setupWithViewPager builds its tabs from the pager's adapter, so the adapter has to be
        // set first.
        mTablayout.setupWithViewPager(mTabViewpager);
    }
}
