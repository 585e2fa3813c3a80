/*
 * Builds its tab row, 确定 button and list in code, then fills the list from the YwpAddressBean
 * given by setData, keeping only cities and districts that belong to the pick one level up.
 * mPicked holds the three picks and mLevel the level shown. Picking an item clears every deeper
 * pick and moves one level down, stopping at the district level.
 */
package com.talnozo.ritemarkuser.Widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ywp.addresspickerlib.YwpAddressBean;
import com.ywp.addresspickerlib.YwpAddressBean.AddressItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a province, then one of its cities, then one of that city's districts. The row on top
 * shows the three picks (a tap goes back to that level) and the 确定 button, which hands the whole
 * address and the three ids to the listener once a district is picked.
 */
public class AddressPickerView extends LinearLayout {
    private static final int PROVINCE = 0;
    private static final int CITY = 1;
    private static final int DISTRICT = 2;

    private final TextView[] mTabs = new TextView[3];
    /**
     * One pick per level. A non-null entry always has non-null entries above it, because showLevel
     * refuses a level whose parent is unpicked and pick clears every deeper level.
     */
    private final AddressItemBean[] mPicked = new AddressItemBean[3];
    /**
     * The items behind the list rows, in the same order as mAdapter, so a row position indexes
     * this list.
     */
    private final List<AddressItemBean> mShown = new ArrayList<>();
    private final ArrayAdapter<String> mAdapter;
    private YwpAddressBean mBean;
    private int mLevel;
    private OnAddressPickerSureListener mOnAddressPickerSureListener;

    public AddressPickerView(Context context) {
        this(context, null);
    }

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 48dp in pixels: the height of the tab row, also used to size the button.
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(context);
        for (int i = 0; i < mTabs.length; i++) {
            final int level = i;
            mTabs[i] = new TextView(context);
            mTabs[i].setGravity(Gravity.CENTER);
            mTabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLevel(level);
                }
            });
            bar.addView(mTabs[i], new LayoutParams(0, height, 1));
        }
        TextView sure = new TextView(context);
        sure.setText("确定");
        sure.setGravity(Gravity.CENTER);
        sure.setTextColor(Color.WHITE);
        sure.setBackgroundColor(Color.parseColor("#E8483B"));
        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sure();
            }
        });
        // The button is one and a half times the row height wide, and the three tabs share the
        // rest equally by weight.
        bar.addView(sure, new LayoutParams(height * 3 / 2, height));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, height));

        ListView list = new ListView(context);
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(mShown.get(position));
            }
        });
        // Height 0 with weight 1 gives the list all the height left under the bar.
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * Must be called before any tab or list click, because showLevel reads mBean without a null
     * check. It resets every pick and shows the provinces.
     */
    public void setData(YwpAddressBean bean) {
        mBean = bean;
        mPicked[PROVINCE] = mPicked[CITY] = mPicked[DISTRICT] = null;
        showLevel(PROVINCE);
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        mOnAddressPickerSureListener = listener;
    }

    private void pick(AddressItemBean item) {
        mPicked[mLevel] = item;
        // Deeper picks belonged to the old parent, so they are cleared; changing the province, for
        // example, drops the city and the district.
        for (int i = mLevel + 1; i <= DISTRICT; i++) {
            mPicked[i] = null;
        }
        // Moves one level deeper. A district pick stays on the district level: with mLevel 2,
        // min(3, 2) = 2.
        showLevel(Math.min(mLevel + 1, DISTRICT));
    }

    /**
     * Lists the items of a level, the cities and districts only under the pick one level up.
     */
    private void showLevel(int level) {
        // A tap on a tab whose parent is not yet picked does nothing, for example the district tab
        // before a city is picked.
        if (level > PROVINCE && mPicked[level - 1] == null) {
            return;
        }
        mLevel = level;
        List<AddressItemBean> items = level == PROVINCE ? mBean.getProvince()
                : level == CITY ? mBean.getCity() : mBean.getDistrict();
        mShown.clear();
        mAdapter.clear();
        for (AddressItemBean item : items) {
            // An item belongs to the parent pick when its getP() equals the parent's getI().
            if (level == PROVINCE || mPicked[level - 1].getI().equals(item.getP())) {
                mShown.add(item);
                mAdapter.add(item.getN());
            }
        }
        for (int i = 0; i < mTabs.length; i++) {
            // Picked levels show their name, the current unpicked level shows 请选择, and deeper
            // levels stay blank. The current level's tab is coloured red.
            mTabs[i].setText(mPicked[i] != null ? mPicked[i].getN() : i == level ? "请选择" : "");
            mTabs[i].setTextColor(Color.parseColor(i == level ? "#E8483B" : "#333333"));
        }
    }

    private void sure() {
        // A picked district implies the province and city are picked too, so the joining below
        // cannot meet a null.
        if (mPicked[DISTRICT] == null) {
            Toast.makeText(getContext(), "请选择完整的地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mOnAddressPickerSureListener != null) {
            // The address is the three names joined without separators.
            mOnAddressPickerSureListener.onSureClick(
                    mPicked[PROVINCE].getN() + mPicked[CITY].getN() + mPicked[DISTRICT].getN(),
                    mPicked[PROVINCE].getI(), mPicked[CITY].getI(), mPicked[DISTRICT].getI());
        }
    }

    public interface OnAddressPickerSureListener {
        /**
         * Receives the joined names and the getI() values of the province, city and district.
         */
        void onSureClick(String address, String provinceCode, String cityCode, String districtCode);
    }
}
