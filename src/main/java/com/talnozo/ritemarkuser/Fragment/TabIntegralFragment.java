/*
 * Shows one tab of a user's point log as a list. When the view is created, it reads the tab index
 * and the stored user id, initView puts an adapter over one of three lists, and initData requests
 * the log. The reply is split into those lists and initView runs again to rebuild the adapter over
 * them. The three lists are fields kept across view recreation, and the tab index decides which
 * one the adapter shows.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnozo.ritemarkuser.Adapter.TabIntegralAdapter;
import com.talnozo.ritemarkuser.Model.UserInfoPointLog;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TabIntegralFragment extends Fragment {

    /**
     * mRecycler and line_bg must be set before initView runs, since it uses both without a null
     * check.
     */
    MyRecyclerView mRecycler;
    private int position;
    /**
     * Holds the full log, while _1 holds the entries whose inorout is 1 and _2 every other entry.
     * With inorout values 1, 0, 1 the three sizes are 3, 2 and 1.
     */
    private List<UserInfoPointLog> mInfoAccLogs = new ArrayList<>();
    private List<UserInfoPointLog> mInfoAccLogs_1 = new ArrayList<>();
    private List<UserInfoPointLog> mInfoAccLogs_2 = new ArrayList<>();
    private TabIntegralAdapter mAdapter;
    LinearLayout line_bg;
    private long userid;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_voucher, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A missing key gives 0, which shows the full list. getArguments must not return null
        // here.
        position = getArguments().getInt("position", 0);
        // The stored user id, or 0 when none was saved; it is sent unchanged with the request.
        userid = PreferencesUtils.getLong(getActivity(), "userid", 0L);
        initView();
        initData();
        return view;
    }

    /**
     * Builds a new layout manager and adapter on each call. Tab 1 shows _1, tab 2 shows _2, and
     * any other index shows the full list; the background shows no_data when the chosen list is
     * empty. On a recreated view the old lists are still filled, so the earlier rows show until
     * the reply arrives.
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);
        if (position == 1) {
            mAdapter = new TabIntegralAdapter(R.layout.item_rv_tab_wallet, mInfoAccLogs_1);
            if (mInfoAccLogs_1.size() == 0) {
                line_bg.setBackgroundResource(R.mipmap.no_data);
            } else {
                line_bg.setBackgroundResource(R.mipmap.wite_bg);
            }
        } else if (position == 2) {
            mAdapter = new TabIntegralAdapter(R.layout.item_rv_tab_wallet, mInfoAccLogs_2);
            if (mInfoAccLogs_2.size() == 0) {
                line_bg.setBackgroundResource(R.mipmap.no_data);
            } else {
                line_bg.setBackgroundResource(R.mipmap.wite_bg);
            }
        } else {
            mAdapter = new TabIntegralAdapter(R.layout.item_rv_tab_wallet, mInfoAccLogs);
            if (mInfoAccLogs.size() == 0) {
                line_bg.setBackgroundResource(R.mipmap.no_data);
            } else {
                line_bg.setBackgroundResource(R.mipmap.wite_bg);
            }
        }
        mRecycler.setAdapters(mAdapter);
    }

    private void initData() {

        //请求积分记录
        BaseObserver<List<UserInfoPointLog>> observable = new BaseObserver<List<UserInfoPointLog>>(getActivity(), true, "努力加载中。。。") {
            @Override
            public void onSuccess(List<UserInfoPointLog> pointLogs, Context context) {
                // The view went before the reply came; a view made again asks again.
                if (mRecycler == null) {
                    return;
                }
                // A view made again asks again, so the lists start empty.
                mInfoAccLogs.clear();
                mInfoAccLogs_1.clear();
                mInfoAccLogs_2.clear();
                // Each entry goes into exactly one of the _1 and _2 lists and also into the full
                // list.
                for (UserInfoPointLog userAccLog : pointLogs) {
                    if (userAccLog.getInorout() == 1) {//进账
                        mInfoAccLogs_1.add(userAccLog);
                    } else {
                        // Any inorout value other than 1, not only 0, lands here.
                        mInfoAccLogs_2.add(userAccLog);
                    }
                    mInfoAccLogs.add(userAccLog);
                }
                ALog.e(mInfoAccLogs.size());
                // Called again so a fresh adapter wraps the lists that were just filled.
                initView();
                // This check looks at the list this tab shows, as initView does.
                if (mAdapter.getData().size() == 0) {
                    line_bg.setBackgroundResource(R.mipmap.no_data);
                } else {
                    line_bg.setBackgroundResource(R.mipmap.wite_bg);
                }

            }

        };
        // The lists keep their earlier content until onSuccess runs.
        HttpMethods.getInstence().getPoint(observable, userid);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onCreateView, pairing each bind with one unbind.
        unbinder.unbind();
    }

}
