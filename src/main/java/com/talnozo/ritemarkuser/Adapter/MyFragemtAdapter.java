/*
 * Fragment pager adapter that passes its fragment list to TabFragmentAdapter with null in place of
 * the titles.
 */
package com.talnozo.ritemarkuser.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The fragment pager without tab titles.
 */
public class MyFragemtAdapter extends TabFragmentAdapter {

    public MyFragemtAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, null);
    }
}
