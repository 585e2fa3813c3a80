package com.talnozo.ritemarkuser.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.R;

/**
 * An alternative "my" page that nothing hosts: its layout holds the list its ViewBinding sets.
 */
public class MyUserFragment extends Fragment {
    RecyclerView user_recycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_user, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
