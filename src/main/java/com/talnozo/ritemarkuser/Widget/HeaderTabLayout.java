/*
 * Builds a list header by inflating header_layout_tab into this LinearLayout, caching a banner and
 * a RecyclerView of tabs that callers reach through getters. The tab list stays visible, and
 * getDistanceY reports its vertical screen position.
 */
package com.talnozo.ritemarkuser.Widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.talnozo.ritemarkuser.R;
import com.youth.banner.Banner;

public class HeaderTabLayout extends LinearLayout {
    RecyclerView mCommonRvTab;
    Banner mBanner;

    public HeaderTabLayout(Context context) {
        super(context);
        initView(context);
    }



    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.header_layout_tab, this);

        mCommonRvTab = (RecyclerView)view.findViewById(R.id.common_rv_tab);
        mBanner = (Banner)view.findViewById(R.id.banner);

    }

    public Banner getBanner() {
        return mBanner;
    }

    public RecyclerView getCommonRvTab() {
        return mCommonRvTab;
    }

    /**
     * Returns the y screen coordinate, in pixels, of the tab list's top-left corner.
     */
    public int getDistanceY(){
        int[] loc = new int[2];
        mCommonRvTab.getLocationOnScreen(loc);
        return loc[1];
    }
}
