/*
 * Lists the users tied to shares for the saved user id in a vertical recycler. onCreateView finds
 * the empty-state text view, reads the user id and sets up the adapter over mShareusers before it
 * sends the request. This order means onSuccess always has an adapter to update. A non-empty reply
 * is added to the field list and handed to the adapter. An empty reply shows the empty-state text
 * instead.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnozo.ritemarkuser.Adapter.TabShareAdapter;
import com.talnozo.ritemarkuser.Model.Shareuser;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class TabShareFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    private List<Shareuser> mShareusers = new ArrayList<>();
    private TabShareAdapter mAdapter;
    private int position;
    private long userid;
    private TextView list_tab;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_voucher, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Not bound through ButterKnife, so unbinding in onDestroyView does not null it.
        list_tab = view.findViewById(R.id.list_tab);
        // A missing saved id falls back to 0, which is still sent with the request.
        userid = PreferencesUtils.getLong(getActivity(), "userid", 0);
        // initView must run before initData, because onSuccess calls setNewData on mAdapter.
        initView();
        initData();
        return view;
    }

    private void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        mAdapter = new TabShareAdapter(R.layout.item_rv_tab_wallet, mShareusers);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        }, mRecycler);
    }

    private void initData() {


        BaseObserver<List<Shareuser>> observer = new BaseObserver<List<Shareuser>>(getActivity(), true, "努力加载中。。。") {
            @Override
            public void onSuccess(List<Shareuser> shareusers, Context context) {
                // Entries are appended to mShareusers rather than replacing it. setNewData is then
                // given that same list.
                if (shareusers.size() > 0) {
                    for (Shareuser shareuser : shareusers) {
                        mShareusers.add(shareuser);
                    }
                    mAdapter.setNewData(mShareusers);
                } else {
                    list_tab.setVisibility(View.VISIBLE);
                }

            }
        };
        HttpMethods.getInstence().getShare(observer, userid);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
