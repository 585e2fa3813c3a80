/*
 * Builds one tab per category the server returns for the channel in the "position" extra. onCreate
 * sets the title and back button, then requests the first-level types. On reply each type becomes
 * a TabFragment whose arguments carry its index, the channel and the type id, and the type's name
 * becomes the tab title. The pager gets its adapter only after both lists are filled, so it stays
 * empty until the reply arrives.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.Adapter.TabFragmentAdapter;
import com.talnozo.ritemarkuser.Fragment.TabFragment;
import com.talnozo.ritemarkuser.Model.GoodsType;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of one channel of the shop ("position" is its ftailtype, "title" its name): one tab per
 * first-level category of the channel, each a TabFragment of that category's goods.
 */
public class ShoGoodsActivity extends AppCompatActivity {
    ImageView mCommonIvBack;
    TextView mCommonTvCenter;
    TabLayout mTablayout;
    CustomViewPager mTabViewpager;

    /**
     * Both lists are filled in the same loop, so fragment i and title i belong to the same
     * category.
     */
    private List<Fragment> mFragmentArrays = new ArrayList<>();
    private List<String> mTabs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sho_goods);
        ButterKnife.bind(this);
        // 0 when the extra is missing; passed to the type request and to each fragment.
        final int position = getIntent().getIntExtra("position", 0);
        mCommonTvCenter.setText(getIntent().getStringExtra("title"));
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        BaseObserver<List<GoodsType>> observer = new BaseObserver<List<GoodsType>>(this) {
            @Override
            public void onSuccess(List<GoodsType> types, Context context) {
                for (int i = 0; i < types.size(); i++) {
                    TabFragment tabFragment = new TabFragment();
                    Bundle bundle = new Bundle();
                    // In the fragment, "position" is the tab index; the activity's own "position"
                    // extra travels on as "ftailtype".
                    bundle.putInt("position", i);
                    bundle.putInt("ftailtype", position);
                    bundle.putLong("goodstypeid", types.get(i).getGoodstypeid());
                    tabFragment.setArguments(bundle);
                    mFragmentArrays.add(tabFragment);
                    mTabs.add(types.get(i).getGoodstypename());
                }
                mTabViewpager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), mFragmentArrays, mTabs));
                // Linked after the adapter is set so the TabLayout can build its tabs from it.
                mTablayout.setupWithViewPager(mTabViewpager);
            }
        };
        HttpMethods.getInstence().getRoundFirstType(observer, position);
    }
}
