/*
 * Shows one voucher tab, chosen by the position argument, inside a pager that reports when the tab
 * becomes visible. The view is inflated and bound once and kept in rootView, so a recreated view
 * reuses it and its adapter. Data is requested only when the tab turns visible and is_init is
 * still false. Each reply replaces mData and goes to the adapter that matches the position. The
 * background switches to the empty-data image when the reply is empty.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnozo.ritemarkuser.Adapter.VoucherAdapter;
import com.talnozo.ritemarkuser.Adapter.VoucherPastAdapter;
import com.talnozo.ritemarkuser.Adapter.VoucherUseAdapter;
import com.talnozo.ritemarkuser.Model.Voucher;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.HttpUiTips;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Widget.MyRecyclerView;
import com.talnozo.ritemarkuser.Widget.ViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

public class TabVoucherFragment extends ViewPagerFragment {
    Unbinder unbinder;
    @BindView(R.id.recycler)
    MyRecyclerView mRecycler;
    private List<Voucher> mData = new ArrayList<>();
    /**
     * Set to true only in onSuccess. Until then every change to visible sends a new request, so a
     * failed request is tried again on the next visit.
     */
    private boolean is_init = false;
    private int position;
    private VoucherAdapter mAdapter;
    private VoucherUseAdapter mUserAdapter;
    private VoucherPastAdapter mVoucherPastAdapter;
    @BindView(R.id.line_bg)
    LinearLayout line_bg;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and binds. Later calls return the same rootView, so the
        // position is read and initView runs only once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tab_voucher, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            position = getArguments().getInt("position", 0);
            initView();
        }
        return rootView;



    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // The else branch also covers a visible tab whose data is already loaded, so it logs
        // without requesting.
        if (isVisible && !is_init) {
            Log.i("DFragment", "可见了");
            initData();
        } else {
            Log.i("DFragment", "不可见了");
        }
    }

    private void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        // Only positions 0, 1 and 2 get an adapter. initData sends the same position to the
        // server, so each tab asks for its own kind of voucher.
        if (position == 0) {
            mAdapter = new VoucherAdapter(R.layout.item_rv_voucher, mData);
            mRecycler.setAdapters(mAdapter);
        } else if (position == 1) {
            ALog.e("Adapter", "mUserAdapter");
            mUserAdapter = new VoucherUseAdapter(R.layout.item_rv_voucher_use, mData);
            mRecycler.setAdapters(mUserAdapter);
        } else if (position == 2) {
            mVoucherPastAdapter = new VoucherPastAdapter(R.layout.item_rv_voucher_unseable, mData);
            mRecycler.setAdapters(mVoucherPastAdapter);
        }
    }

    private void initData() {
        ALog.e("PositionLog", "posi:" + position);
        // Empties the list the adapter still holds before the new request goes out.
        mData.clear();
        // A missing saved id falls back to 0, which is still sent as the user id.
        long userid= PreferencesUtils.getLong(getActivity(), "userid", 0);
        BaseObserver<List<Voucher>> observer = new  BaseObserver<List<Voucher>>(getActivity(), true, "加载中") {

            @Override
            public void onSuccess(List<Voucher> vouchers, Context context) {
                HttpUiTips.dismissDialog(context);
                is_init = true;
                // mData now refers to the reply's list. setNewData below hands that list to the
                // adapter that was built over the old one.
                mData = vouchers;
                if (position == 0) {
                    mAdapter.setNewData(mData);
                } else if (position == 1) {
                    mUserAdapter.setNewData(mData);
                } else if (position == 2) {
                    mVoucherPastAdapter.setNewData(mData);
                }
                // Checked after the adapter update, so an empty reply both clears the list shown
                // and switches to the empty-data image.
                if (mData.size()==0){
                    line_bg.setBackgroundResource(R.mipmap.no_data);
                }else {
                    line_bg.setBackgroundResource(R.mipmap.wite_bg);
                }

            }
        };
        HttpMethods.getInstence().getVoucher(observer, userid, position);
    }

    @Override
    public void onDestroyView() {
        // rootView and its bound views are kept for the next onCreateView, so they stay bound.
        super.onDestroyView();
    }

}
