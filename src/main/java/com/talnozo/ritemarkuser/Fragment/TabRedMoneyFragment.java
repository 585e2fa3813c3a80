/*
 * Shows one tab of red money log entries for the saved user id, and fills the list only after the
 * reply arrives. onCreateView binds the views, reads the tab position and sends the request
 * through initData. The success callback sorts the reply into three lists and then calls initView.
 * initView picks the list for the position, builds an adapter over it and switches the background
 * between the empty-data image and the plain one.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnozo.ritemarkuser.Adapter.TabRedMoneyAdapter;
import com.talnozo.ritemarkuser.Model.UserInfoCouponLog;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TabRedMoneyFragment extends Fragment {
    /**
     * Set in onCreateView and used in onDestroyView, where unbinding nulls the bound views; the
     * reply callback relies on that null.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler)
    MyRecyclerView mRecycler;
    /**
     * Holds every entry of the reply. mInfoAccLogs_1 gets those whose inorout is 1 and
     * mInfoAccLogs_2 all others, so a reply with inorout 1, 2, 1 leaves them with 3, 2 and 1
     * entries.
     */
    private List<UserInfoCouponLog> mInfoAccLogs = new ArrayList<>();
    private List<UserInfoCouponLog> mInfoAccLogs_1 = new ArrayList<>();
    private List<UserInfoCouponLog> mInfoAccLogs_2 = new ArrayList<>();
    @BindView(R.id.line_bg)
    LinearLayout mLinearLayout;
    private TabRedMoneyAdapter mAdapter;
    private int position;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_voucher, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments must be non-null here. Positions 1 and 2 select the split lists, and any
        // other value, including the default 0, selects the full list.
        position = getArguments().getInt("position", 0);
        // The recycler gets its layout manager and adapter only in initView, after a successful
        // reply, so until then it shows nothing.
        initData();
        return view;
    }

    private void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        // A new adapter is built on each call, over the field list itself, so it holds the entries
        // just sorted in.
        if (position == 1) {
            mAdapter = new TabRedMoneyAdapter(R.layout.item_rv_tab_wallet, mInfoAccLogs_1);
            if (mInfoAccLogs_1.size() == 0) {
                mLinearLayout.setBackgroundResource(R.mipmap.no_data);
            } else {
                mLinearLayout.setBackgroundResource(R.mipmap.wite_bg);
            }
        } else if (position == 2) {
            mAdapter = new TabRedMoneyAdapter(R.layout.item_rv_tab_wallet, mInfoAccLogs_2);
            if (mInfoAccLogs_2.size() == 0) {
                mLinearLayout.setBackgroundResource(R.mipmap.no_data);
            } else {
                mLinearLayout.setBackgroundResource(R.mipmap.wite_bg);
            }
        } else {
            mAdapter = new TabRedMoneyAdapter(R.layout.item_rv_tab_wallet, mInfoAccLogs);
            if (mInfoAccLogs.size() == 0) {
                mLinearLayout.setBackgroundResource(R.mipmap.no_data);
            } else {
                mLinearLayout.setBackgroundResource(R.mipmap.wite_bg);
            }
        }
        mRecycler.setAdapters(mAdapter);
    }

    private void initData() {
        // Without a saved id this falls back to 0, which is still sent as the user id.
        long userid = PreferencesUtils.getLong(getActivity(), "userid", 0);

        BaseObserver<List<UserInfoCouponLog>> observer = new BaseObserver<List<UserInfoCouponLog>>(getActivity(), true, "努力加载中。。。") {
            @Override
            public void onSuccess(List<UserInfoCouponLog> userInfoAccLogs, Context context) {
                // The view went before the reply came; a view made again asks again.
                if (mRecycler == null) {
                    return;
                }
                // A view made again asks again, so the lists start empty.
                mInfoAccLogs.clear();
                mInfoAccLogs_1.clear();
                mInfoAccLogs_2.clear();
                for (UserInfoCouponLog infoAccLog : userInfoAccLogs) {
                    // Any inorout other than 1, including 0, goes to the second list.
                    if (infoAccLog.getInorout() == 1) {
                        mInfoAccLogs_1.add(infoAccLog);
                    } else {
                        mInfoAccLogs_2.add(infoAccLog);
                    }
                    mInfoAccLogs.add(infoAccLog);
                }
                ALog.e(mInfoAccLogs.size());
                // initView has to run after the lists are filled, because it picks the background
                // from the chosen list's size.
                initView();
            }
        };
        HttpMethods.getInstence().getRedMoney(observer, userid);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
