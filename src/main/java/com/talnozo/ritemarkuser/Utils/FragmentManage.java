/*
 * Holds a static map of fragments keyed by name. Adding under an existing name replaces the
 * earlier fragment, and destroyFragment only removes the map entry.
 */
package com.talnozo.ritemarkuser.Utils;

import android.support.v4.app.Fragment;

import java.util.HashMap;

public class FragmentManage {
    public static HashMap<String,Fragment> fragment_map = new HashMap<>();

    public static void addFragmentToCache(String fragmentname, Fragment fragment){
        fragment_map.put(fragmentname,fragment);
    }

    public static void destroyFragment(String fragmentname){
        fragment_map.remove(fragmentname);
    }
}
