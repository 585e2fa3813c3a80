/*
 * Shows a list from which the user picks a voucher. onCreate binds the views, sets up the back
 * view and title, then prepares the data. initData clears mData and calls initRV, which attaches a
 * vertical LinearLayoutManager and a VoucherAdapter built with the item_rv_voucher layout and
 * mData.
 */
package com.talnozo.ritemarkuser.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.Adapter.VoucherAdapter;
import com.talnozo.ritemarkuser.Model.Voucher;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class VoucherChooseActivity extends AppCompatActivity {
	/**
	 * Created only in initRV, so it is null before onCreate finishes.
	 */
	private VoucherAdapter mAdapter;
	ImageView mCommonIvBack;
	TextView mCommonTvCenter;
	TextView mCommonIvSearch;
	ImageView mCommonIvRight;
	TextView mTvVoucherUnused;
	RecyclerView mRecycler;

	private List<Voucher> mData = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_voucher_choose);
		// Binding must precede initView and initData, since both use the bound views.
		ButterKnife.bind(this);
		ActivityUtils.StatusBarLightMode(this);
		initView();
		initData();
	}
	
	private void initView() {
		mCommonIvBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mCommonTvCenter.setText("选择代金券");
	}
	
	private void initData() {
		// Clearing before the adapter is created means the list starts with no vouchers.
		mData.clear();
		initRV();
	}

	private void initRV() {
		LinearLayoutManager manager = new LinearLayoutManager(this);
		// Vertical orientation gives one voucher per row, stacked top to bottom.
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecycler.setLayoutManager(manager);
		// The adapter is given the item layout id and the same mData reference that initData
		// cleared.
		mAdapter = new VoucherAdapter(R.layout.item_rv_voucher, mData);
		mRecycler.setAdapter(mAdapter);
	}
}
