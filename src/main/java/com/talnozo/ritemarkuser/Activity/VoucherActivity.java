/*
 * Shows the user's vouchers in three tabs, unused, used and expired. initView builds one
 * TabVoucherFragment per tab title, passing each its tab index, and hands fragments and titles to
 * a TabFragmentAdapter on the ViewPager. The TabLayout is then tied to that pager, and the back
 * view closes the screen.
 */
package com.talnozo.ritemarkuser.Activity;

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
import com.talnozo.ritemarkuser.Fragment.TabVoucherFragment;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class VoucherActivity extends AppCompatActivity {


    /**
     * These view fields are package-private so the generated binding class can assign them; they
     * stay null until ButterKnife.bind runs.
     */
    ImageView mCommonIvBack;
    TextView mCommonTvCenter;
    TextView mCommonIvSearch;
    TabLayout mTablayout;
    ViewPager mTabViewpager;

    private List<Fragment> mFragmentArrays=new ArrayList<>();
    private List<String> mTabs=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher);
        // Must come before initView, which dereferences the bound fields and would throw a
        // NullPointerException without it.
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        initView();
    }

    private void initView() {
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mCommonTvCenter.setText("我的代金券");
        // Both lists are cleared first so a repeated call cannot leave stale tabs or fragments
        // ahead of the new ones.
        mTabs.clear();
        mFragmentArrays.clear();
        mTabs.add("未使用");
        mTabs.add("已使用");
        mTabs.add("已过期");
        for(int i=0;i<mTabs.size();i++) {
            TabVoucherFragment fragment =new TabVoucherFragment();
            Bundle bundle=new Bundle();
            // Index 0, 1 or 2 follows the order of mTabs, so the first fragment gets position 0
            // for the first title, and so on.
            bundle.putInt("position",i);
            fragment.setArguments(bundle);
            mFragmentArrays.add(fragment);
        }
        mTabViewpager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(),mFragmentArrays,mTabs));
        // Runs after setAdapter so the tab strip is built from an adapter that already holds all
        // three pages.
        mTablayout.setupWithViewPager(mTabViewpager);



    }
}
