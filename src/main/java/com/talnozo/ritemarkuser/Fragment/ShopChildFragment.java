/*
 * Base for child pages hosted in a ShopFragment: on becoming visible, each page clears the
 * parent's title and fetches its data only while falga is false.
 */
package com.talnozo.ritemarkuser.Fragment;

import com.talnozo.ritemarkuser.Widget.BaseFragment;

public abstract class ShopChildFragment extends BaseFragment {
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            setParentTitle("");
            if (!falga) {
                getData();
            }
        }
    }


    protected void setParentTitle(String title) {
        ShopFragment shopFragment = getShopFragment();
        shopFragment.notifyPage(title);
    }

    /**
     * The parent fragment must be a ShopFragment, or the cast fails.
     */
    protected ShopFragment getShopFragment() {
        return (ShopFragment) getParentFragment();
    }

    protected void setViewpageNum(int num) {
        ShopFragment shopFragment = getShopFragment();
        shopFragment.notifyActivity(num);
    }

    public abstract void getData();
}
