/*
 * onCreate binds the views and calls initView, which builds the five titles, makes a
 * TabOrderFragment for each with its index in a Bundle, hands both lists to one
 * TabFragmentAdapter, links the tab strip to the pager and finally jumps to the tab the caller
 * asked for.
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
import com.talnozo.ritemarkuser.Fragment.TabOrderFragment;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: one TabOrderFragment per order state, its tab index as "position"; the "type" extra
 * (0 all, 1 unpaid, 2 to receive, 3 to comment, 4 refunds) picks the tab shown first.
 */
public class MyOrderActivity extends AppCompatActivity {
    ImageView mCommonIvBack;
    TextView mCommonTvCenter;
    TextView mCommonIvSearch;
    ImageView mCommonIvRight;
    TabLayout mTablayout;
    ViewPager mTabViewpager;

    private List<Fragment> mFragmentArrays = new ArrayList<>();
    private List<String> mTabs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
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
        mCommonTvCenter.setText("我的订单");
        mTabs.add("全部");
        mTabs.add("待付款");
        mTabs.add("待收货");
        mTabs.add("待评价");
        mTabs.add("退款售后");
        // Index i is shared by title and fragment, so fragment 1 gets position 1 and sits under
        // 待付款.
        for (int i = 0; i < mTabs.size(); i++) {
            TabOrderFragment fragment = new TabOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            fragment.setArguments(bundle);
            mFragmentArrays.add(fragment);
        }
        mTabViewpager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), mFragmentArrays, mTabs));
        // setupWithViewPager takes its tabs from the pager's adapter, so it must follow
        // setAdapter.
        mTablayout.setupWithViewPager(mTabViewpager);
        // No extra gives 0, the 全部 tab; 2 opens 待收货, and ViewPager clamps a value past the last
        // page to that page.
        mTabViewpager.setCurrentItem(getIntent().getIntExtra("type", 0));
    }
}
