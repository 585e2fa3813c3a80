/*
 * Builds a list header by inflating header_layout into this LinearLayout, caching its banner, its
 * tab row and four buttons, and hiding the tab row at construction. Callers get the banner and
 * buttons through the getters to fill them and attach listeners, and call getDistanceY to read
 * where the tab row sits on screen.
 */
package com.talnozo.ritemarkuser.Widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.talnozo.ritemarkuser.R;
import com.youth.banner.Banner;

public class HeaderLayout extends LinearLayout {
    LinearLayout mCommonLlTab;
    Banner mBanner;
    Button mCommonBtnCity;
    Button mCommonBtnRound;
    Button mCommonBtnEms;
    Button mCommonBtnHotel;

    public HeaderLayout(Context context) {
        super(context);
        initView(context);
    }



    private void initView(Context context) {
        // Passing this as the root attaches the inflated children directly to this layout, so the
        // lookups below search inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.header_layout, this);

        mCommonLlTab = (LinearLayout)view.findViewById(R.id.common_ll_tab);
        mBanner = (Banner)view.findViewById(R.id.banner);
        mCommonBtnCity = (Button)view.findViewById(R.id.common_btn_city);
        mCommonBtnRound = (Button)view.findViewById(R.id.common_btn_round);
        mCommonBtnEms = (Button)view.findViewById(R.id.common_btn_ems);
        mCommonBtnHotel = (Button)view.findViewById(R.id.common_btn_hotel);

        // The tab row starts hidden, and a GONE view takes no layout space.
        mCommonLlTab.setVisibility(GONE);

    }

    public Banner getBanner() {
        return mBanner;
    }

    public Button getCommonBtnCity() {
        return mCommonBtnCity;
    }

    public Button getCommonBtnRound() {
        return mCommonBtnRound;
    }

    public Button getCommonBtnEms() {
        return mCommonBtnEms;
    }

    public Button getCommonBtnHotel() {
        return mCommonBtnHotel;
    }

    /**
     * getLocationOnScreen fills loc with x then y in pixels, and only y is returned.
     */
    public int getDistanceY(){
        int[] loc = new int[2];
        mCommonLlTab.getLocationOnScreen(loc);
        return loc[1];
    }
}
