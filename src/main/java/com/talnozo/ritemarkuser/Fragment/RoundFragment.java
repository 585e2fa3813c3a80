package com.talnozo.ritemarkuser.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnozo.ritemarkuser.R;

/**
 * A channel page of the shop pager ("position" is the channel's ftailtype): the channel's goods in
 * one TabFragment, in sections by category, loaded the first time the page shows.
 */
public class RoundFragment extends ShopChildFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_round, container, false);
        }
        return rootView;
    }

    @Override
    public void getData() {
        TabFragment tabFragment = new TabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", getArguments().getInt("position"));
        bundle.putInt("ftailtype", getArguments().getInt("position"));
        tabFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.round_content, tabFragment).commit();
        falga = true;
    }
}
