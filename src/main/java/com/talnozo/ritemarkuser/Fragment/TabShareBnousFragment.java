/*
 * Lists share bonus records for the saved user id in a vertical recycler. onCreateView reads the
 * user id and the empty-state text view, then sets up the adapter over mSharebonuses before it
 * sends the request, so the adapter exists when the reply arrives. A non-empty reply is added to
 * the field list and handed to the adapter. An empty reply shows the empty-state text instead.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnozo.ritemarkuser.Adapter.TabShareBnousAdapter;
import com.talnozo.ritemarkuser.Model.Sharebonus;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class TabShareBnousFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    private List<Sharebonus> mSharebonuses = new ArrayList<>();
    private TabShareBnousAdapter mAdapter;
    private int position;
    private long userid;
    private TextView list_tab;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_voucher, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Without a saved id this falls back to 0, and that value is what initData sends.
        userid = PreferencesUtils.getLong(getActivity(), "userid", 0);
        // Found directly rather than bound. Only the empty-reply branch changes its visibility,
        // and it only ever makes it visible.
        list_tab = view.findViewById(R.id.list_tab);
        // initView must come before initData, since onSuccess calls setNewData on mAdapter.
        initView();
        initData();
        return view;
    }

    private void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        mAdapter = new TabShareBnousAdapter(R.layout.item_rv_tab_wallet, mSharebonuses);
        mRecycler.setAdapter(mAdapter);
    }

    private void initData() {


        BaseObserver<List<Sharebonus>> observer = new BaseObserver<List<Sharebonus>>(getActivity(), true, "努力加载中。。。") {
            @Override
            public void onSuccess(List<Sharebonus> sharebonuses, Context context) {
                // The records are appended to mSharebonuses, not swapped in, and the adapter is
                // given that same list, so it shows everything the field holds.
                if (sharebonuses.size() > 0) {
                    for (Sharebonus sharebonus : sharebonuses) {
                        mSharebonuses.add(sharebonus);
                    }
                    mAdapter.setNewData(mSharebonuses);
                } else {
                    list_tab.setVisibility(View.VISIBLE);
                }
                ALog.e(mSharebonuses.size());
            }
        };
        HttpMethods.getInstence().getSharebonus(observer, userid);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
