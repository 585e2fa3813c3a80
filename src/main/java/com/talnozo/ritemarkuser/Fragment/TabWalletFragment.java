/*
 * Shows one tab of wallet account log entries for the saved user id. The user id is read once when
 * the view is created and sent with the request. The success callback splits the reply by inorout
 * into three lists and only then calls initView. initView picks the list for the tab position,
 * builds an adapter over it, and sets either the empty-data background or the plain one. The lists
 * are fields, so they outlive a destroyed view and are cleared on each reply.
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

import com.talnozo.ritemarkuser.Adapter.TabWalletAdapter;
import com.talnozo.ritemarkuser.Model.UserInfoAccLog;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TabWalletFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.recycler)
    MyRecyclerView mRecycler;
    @BindView(R.id.line_bg)
    LinearLayout line_bg;
    /**
     * The full reply. mInfoAccLogs_1 gets the entries with inorout 1 and mInfoAccLogs_2 the rest,
     * so a reply with inorout 2, 1, 0 gives sizes 3, 1 and 2.
     */
    private List<UserInfoAccLog> mInfoAccLogs = new ArrayList<>();
    private List<UserInfoAccLog> mInfoAccLogs_1 = new ArrayList<>();
    private List<UserInfoAccLog> mInfoAccLogs_2 = new ArrayList<>();
    private TabWalletAdapter mAdapter;
    private int position;
    private long userid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_voucher, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments must be non-null. 1 and 2 pick the split lists, and any other value, the
        // default 0 included, picks the full list.
        position = getArguments().getInt("position", 0);
        // Without a saved id this falls back to 0, and that value is sent to getMoney.
        userid = PreferencesUtils.getLong(getActivity(), "userid", 0);
        // Layout manager and adapter are set only in initView after a successful reply, so the
        // recycler is empty until then.
        initData();
        return view;
    }

    private void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        // Each call makes a fresh adapter over the field list itself, holding the entries just
        // sorted in.
        if (position == 1) {
            mAdapter = new TabWalletAdapter(R.layout.item_rv_tab_wallet, mInfoAccLogs_1);
            if (mInfoAccLogs_1.size() == 0) {
                line_bg.setBackgroundResource(R.mipmap.no_data);
            } else {
                line_bg.setBackgroundResource(R.mipmap.wite_bg);
            }
        } else if (position == 2) {
            mAdapter = new TabWalletAdapter(R.layout.item_rv_tab_wallet, mInfoAccLogs_2);
            if (mInfoAccLogs_2.size() == 0) {
                line_bg.setBackgroundResource(R.mipmap.no_data);
            } else {
                line_bg.setBackgroundResource(R.mipmap.wite_bg);
            }
        } else {
            mAdapter = new TabWalletAdapter(R.layout.item_rv_tab_wallet, mInfoAccLogs);
            if (mInfoAccLogs.size() == 0) {
                line_bg.setBackgroundResource(R.mipmap.no_data);
            } else {
                line_bg.setBackgroundResource(R.mipmap.wite_bg);
            }
        }
        mRecycler.setAdapters(mAdapter);
    }

    private void initData() {

        BaseObserver<List<UserInfoAccLog>> observer = new BaseObserver<List<UserInfoAccLog>>(getActivity(), true, "努力加载中。。。") {
            @Override
            public void onSuccess(List<UserInfoAccLog> userInfoAccLogs, Context context) {
                // The view went before the reply came; a view made again asks again.
                if (mRecycler == null) {
                    return;
                }
                // A view made again asks again, so the lists start empty.
                mInfoAccLogs.clear();
                mInfoAccLogs_1.clear();
                mInfoAccLogs_2.clear();
                for (UserInfoAccLog infoAccLog : userInfoAccLogs) {
                    // Any inorout other than 1 goes to the second list, so every entry lands in
                    // exactly one split list and also in the full list.
                    if (infoAccLog.getInorout() == 1) {
                        mInfoAccLogs_1.add(infoAccLog);
                    } else {
                        mInfoAccLogs_2.add(infoAccLog);
                    }
                    mInfoAccLogs.add(infoAccLog);
                }
                ALog.e(mInfoAccLogs.size());
                // Must follow the filling of the lists, because initView reads the chosen list's
                // size to pick the background.
                initView();
            }
        };
        HttpMethods.getInstence().getMoney(observer, userid);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
