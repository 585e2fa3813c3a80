/*
 * Lists the payment records of the user id stored in preferences and lets the user narrow them by
 * a start and end date, cancel a record, or open payment for it. Every reload goes through
 * initData, which empties the shared list and asks the server again: with the chosen times when
 * given 1, and with 0 and 0 otherwise. The header row toggles the date row. Closing that row
 * reloads without dates, and picking dates reloads with them. The click handlers share the
 * selected flag and the two time fields, and the reload after a cancel uses them too.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnozo.ritemarkuser.Adapter.PaymentAdapter;
import com.talnozo.ritemarkuser.Model.PayMentLog;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.DateUtils;
import com.talnozo.ritemarkuser.Utils.HttpUiTips;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PaymentRecordActivity extends AppCompatActivity {

    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;
    @BindView(R.id.common_tv_center)
    TextView mCommonTvCenter;
    @BindView(R.id.common_iv_search)
    TextView mCommonIvSearch;
    @BindView(R.id.common_iv_right)
    ImageView mCommonIvRight;
    @BindView(R.id.tv_all_record)
    TextView mTvAllRecord;
    @BindView(R.id.ll_records)
    LinearLayout mLlRecordSelect;
    @BindView(R.id.ll_record_select)
    LinearLayout mLlSelect;
    @BindView(R.id.recycler_record)
    RecyclerView mRecycler;
    @BindView(R.id.tv_time_start)
    TextView mTvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView mTvTimeEnd;
    /**
     * True while the date row is visible. After a cancel it decides whether the reload sends the
     * chosen times.
     */
    private boolean selected = false;
    /**
     * The list given to the adapter and indexed by position in the child click handler. initData
     * clears it and the response refills it.
     */
    private List<PayMentLog> mInfoAccLogs = new ArrayList<>();
    private PaymentAdapter mAdapter;
    private long userid;
    /**
     * Stays 1 in this class, so each request asks for the first page.
     */
    private int pageindex = 1;//分页数
    /**
     * Seconds, from the picker's milliseconds divided by 1000. Both stay 0 until a date is picked.
     */
    private long time_start;
    private long time_end;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_record);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        // 0 when no user id has been stored.
        userid = PreferencesUtils.getLong(this, "userid", 0);
        initView();
        // initData runs after initView because it calls mAdapter at once, before any response
        // arrives.
        initData(0);
    }

    private void initView() {
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonTvCenter.setText("缴费记录");
        mLlRecordSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the date row reloads the unfiltered list. Opening it only shows the row,
                // and a reload comes when a date is picked. The chosen times and their labels are
                // kept, so reopening shows the earlier dates.
                if (selected) {
                    mLlSelect.setVisibility(View.GONE);
                    initData(0);
                    selected = false;
                } else {
                    mLlSelect.setVisibility(View.VISIBLE);
                    selected = true;
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        mAdapter = new PaymentAdapter(R.layout.item_rv_payment, mInfoAccLogs);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the cancel child cancels, and the list reloads after it succeeds, with the
                // dates while the filter row shows. Any other child click opens payment for that
                // record.
                if (view.getId() == R.id.item_cancle) {
                    BaseObserver observer = new BaseObserver(PaymentRecordActivity.this, true, "正在取消") {
                        @Override
                        public void onSuccess(Object o, Context context) {
                            HttpUiTips.dismissDialog(context);
                            initData(selected ? 1 : 0);
                        }
                    };
                    // The position indexes mInfoAccLogs, the same list the adapter was built with.
                    HttpMethods.getInstence().paymentCancle(observer, userid, mInfoAccLogs.get(position).getPaymentid());
                }else{
                    Intent intent = new Intent(PaymentRecordActivity.this,PayMentPayActivity.class);
                    // The amount goes in as a double extra and the payment id goes in unchanged.
                    intent.putExtra("paymoney",mInfoAccLogs.get(position).getPaymoney().doubleValue());
                    intent.putExtra("paymentid",mInfoAccLogs.get(position).getPaymentid());
                    startActivity(intent);
                }
            }
        });
        mTvTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器
                TimePickerView pvTime = new TimePickerView.Builder(PaymentRecordActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Integer division drops the milliseconds: 1500000000123 ms becomes
                        // 1500000000.
                        time_start = date.getTime() / 1000;
                        // DateUtils.timesYear receives the seconds as a string.
                        mTvTimeStart.setText(DateUtils.timesYear("" + time_start));
                        ALog.e("Tabcc", mTvTimeEnd.getText());
                        // The start picker reloads only once the end label has left its
                        // placeholder "结束时间", which means an end date was already picked.
                        if (!mTvTimeEnd.getText().equals("结束时间")) {
                            initData(1);
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .build();
                // Each picker opens on the current date, not on the date chosen before.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });
        mTvTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器
                TimePickerView pvTime = new TimePickerView.Builder(PaymentRecordActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        time_end = date.getTime() / 1000;
                        mTvTimeEnd.setText(DateUtils.timesYear("" + time_end));
                        // The end picker always reloads, even when no start was picked, in which
                        // case time_start is still 0.
                        initData(1);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });
    }

    /*
     * 数据加载
     * */
    private void initData(int timeFilter) {
        // The list is cleared when the request is sent, not when the response arrives, and the
        // adapter is told, so no row of the old list stays to be tapped.
        mInfoAccLogs.clear();
        mAdapter.notifyDataSetChanged();
        BaseObserver<List<PayMentLog>> observer = new BaseObserver<List<PayMentLog>>(this, true, "努力加载中。。。") {
            @Override
            public void onSuccess(List<PayMentLog> userInfoAccLogs, Context context) {
                // The response rows are appended to the cleared list, and the same list is handed
                // back to the adapter.
                for (PayMentLog infoAccLog : userInfoAccLogs) {
                    mInfoAccLogs.add(infoAccLog);
                }
                mAdapter.setNewData(mInfoAccLogs);
            }
        };
        // timeFilter == 1 sends the chosen times. Any other value sends 0 for both. pageindex is always 1
        // here.
        if (timeFilter == 1) {
            HttpMethods.getInstence().paymentlist(observer, userid, time_start, time_end, pageindex);
        } else {
            HttpMethods.getInstence().paymentlist(observer, userid, 0, 0, pageindex);
        }
    }
}
