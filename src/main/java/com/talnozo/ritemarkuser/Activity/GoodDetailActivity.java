/*
 * A goods-detail screen with three swipeable tabs for product, details and comments, all given the
 * same goods id from the launching intent. onCreate reads the id, the stored user id and an
 * optional tab name, and builds the title list. initView then creates one fragment per title in
 * the same order and hands both lists to TabFragmentAdapter on the ViewPager, and the TabLayout is
 * linked last. Incoming events that carry a new goods id refresh only the product fragment.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.Adapter.TabFragmentAdapter;
import com.talnozo.ritemarkuser.Base.BaseActivity;
import com.talnozo.ritemarkuser.Fragment.TabCommentFragment;
import com.talnozo.ritemarkuser.Fragment.TabDetailFragment;
import com.talnozo.ritemarkuser.Fragment.TabGoodsDetailFragment;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailActivity extends BaseActivity {


    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.tab_viewpager)
    ViewPager mTabViewpager;

    /**
     * Titles and fragments are built in the same order (product, detail, comment) and passed
     * together to the adapter, so a new tab has to be added to both lists at the same position.
     */
    private List<String> mTabs = new ArrayList<>();
    private List<Fragment> mFragmentArrays = new ArrayList<>();
    private TabFragmentAdapter mFragmentAdapter;
    private Intent mIntent;
    private long goodsid;
    private TabGoodsDetailFragment goodsDetailFragment;
    private TabDetailFragment tabDetailFragment;
    private TabCommentFragment tabCommentFragment;
    private long userid;
    private String tabName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_detail);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        mIntent = getIntent();
        // Is 0 when the extra is missing; every fragment receives this value as its id argument.
        goodsid = mIntent.getLongExtra("goodsid", 0);
        userid = PreferencesUtils.getLong(GoodDetailActivity.this, "userid", 0);
        // May be null; only the product fragment receives it, under the key tab.
        tabName = getIntent().getStringExtra("TabName");
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTabs.add("产品");
        mTabs.add("详情");
        mTabs.add("评论");

        initView();

        // Linked after initView has set the adapter, so the tab strip is built from the adapter's
        // pages.
        mTablayout.setupWithViewPager(mTabViewpager);

    }

    private void initView() {

        // Kept in a field because receiveEvent calls notifyPage on this fragment later.
        goodsDetailFragment = new TabGoodsDetailFragment();
        Bundle bundle2 = new Bundle();
        // Each of the three bundles carries an empty url along with the goods id.
        bundle2.putString("url", "");
        bundle2.putLong("id", goodsid);
        bundle2.putString("tab", tabName);
        goodsDetailFragment.setArguments(bundle2);
        mFragmentArrays.add(goodsDetailFragment);

        tabDetailFragment = new TabDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", "");
        bundle.putLong("id", goodsid);
        tabDetailFragment.setArguments(bundle);
        mFragmentArrays.add(tabDetailFragment);

        tabCommentFragment = new TabCommentFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("url", "");
        bundle1.putLong("id", goodsid);
        tabCommentFragment.setArguments(bundle1);
        mFragmentArrays.add(tabCommentFragment);

        mFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), mFragmentArrays, mTabs);
        //给ViewPager设置适配器
        mTabViewpager.setAdapter(mFragmentAdapter);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true here opts this screen in to the events handled by receiveEvent below.
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        // Senders put a goods id (Long), the server's message (String) or nothing: only an id
        // reloads the page.
        if (event.getCode() == 2302755 && event.getData() instanceof Long) {
            // The detail and comment tabs keep the id from their original arguments.
            goodsDetailFragment.notifyPage((Long) event.getData());
        }
    }
}
