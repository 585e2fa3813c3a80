/*
 * Hosts the shop pages in a CustomViewPager. Page 0 is ShopContentFragment and pages 1 to 4 are
 * RoundFragments, each given a "position" argument. The header has a back button and a search
 * icon. Through the IListener and IlistenerActivity callbacks, notifyPage sets the title and
 * back-button visibility, and notifyActivity switches the page and shows or hides both header
 * icons. The back button calls notifyActivity(0) to return to the home page.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnozo.ritemarkuser.Activity.SearchActivity;
import com.talnozo.ritemarkuser.Adapter.MyFragemtAdapter;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.IListener;
import com.talnozo.ritemarkuser.Retrofit.IlistenerActivity;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Widget.BaseFragment;
import com.talnozo.ritemarkuser.Widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseFragment implements IListener,IlistenerActivity {
    ImageView mCommonIvBack;
    TextView mCommonTvCenter;
    CustomViewPager shop_custom_viewpage;
    ImageView img_seeck;


    private Unbinder unbinder;
    private MyFragemtAdapter mFragemtAdapter;
    /**
     * Pages in pager order, so a list index is the item number passed to setCurrentItem in
     * notifyActivity.
     */
    private List<Fragment> shop_fragment = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ALog.e("onCreateView","ShopCartFragment");
        // rootView is reused, so the page list and adapter are built only on the first call; a
        // rebuild would otherwise add five more fragments to shop_fragment.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.shop_fragments, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initView();
        }
        return rootView;
    }

    private void initView() {
        /**
         *首页添加到 shop_fragment。
         */
        ShopContentFragment shopContent = new ShopContentFragment();
        shop_fragment.add(shopContent);

        img_seeck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              startActivity(new Intent(getActivity(), SearchActivity.class));

            }
        });

        /**
         *菜市Fragment添加到 shop_fragment。
         */
        for (int i = 1; i < 5; i++) {
            RoundFragment roundFragment = new RoundFragment();
            Bundle bundle = new Bundle();
            if (i == 1) {
                bundle.putInt("position", 4);
            } else {
                bundle.putInt("position", i - 1);
            }
            roundFragment.setArguments(bundle);
            shop_fragment.add(roundFragment);
        }
        /**
         *设置返回按钮的点击事件。
         */
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回第一个界面。
                notifyActivity(0);
            }
        });
        // The adapter uses the child fragment manager, so the pages belong to this fragment rather
        // than to the activity.
        mFragemtAdapter = new MyFragemtAdapter(getChildFragmentManager(), shop_fragment);
        shop_custom_viewpage.setAdapter(mFragemtAdapter);
        shop_custom_viewpage.setCurrentItem(0);
        shop_custom_viewpage.setScanScroll(false);

    }
        //根据标题设置返回按钮是否显示，并更新标题。
    @Override
    public void notifyPage(String title) {
        // Only the exact title "商城" hides the back button, and any other title shows it. title
        // must be non-null because equals is called on it.
        if(title.equals("商城")) {
            mCommonIvBack.setVisibility(View.INVISIBLE);
        }
        else {
            mCommonIvBack.setVisibility(View.VISIBLE);
        }
        mCommonTvCenter.setText(""+title);
    }

    @Override
    public void notifyActivity(int num) {
        // Page 0 hides both the back button and the search icon, and any other number shows both;
        // the visibility is set before the pager moves.
        if(num==0) {
            mCommonIvBack.setVisibility(View.INVISIBLE);
            img_seeck.setVisibility(View.INVISIBLE);
        } else {
            mCommonIvBack.setVisibility(View.VISIBLE);
            img_seeck.setVisibility(View.VISIBLE);
        }
        shop_custom_viewpage.setCurrentItem(num);
    }

}
