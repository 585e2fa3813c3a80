/*
 * Collects a one-off fee payment form, submits it to the server and, on success, opens
 * PayMentPayActivity with the returned amount and payment id. The form covers fee type, community,
 * date range, car or house number, amount, owner name and phone, and a note. initView fills the
 * fee-type spinner and requests the community list asynchronously; only when that list arrives
 * does initVillage build the community spinner. The date pickers store their choices as Unix
 * seconds. Choices live in check_type, villageid, time_start and time_end, where zero means "not
 * chosen". commit checks them and the text fields in a fixed order, stopping at the first failure
 * with a toast.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.talnozo.ritemarkuser.Model.PayMentLog;
import com.talnozo.ritemarkuser.Model.Village;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.DateUtils;
import com.talnozo.ritemarkuser.Utils.HttpUiTips;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OneKeyPaymentActivity extends AppCompatActivity {

    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;
    @BindView(R.id.common_tv_center)
    TextView mCommonTvCenter;
    @BindView(R.id.common_iv_search)
    TextView mCommonIvSearch;
    @BindView(R.id.common_iv_right)
    ImageView mCommonIvRight;
    @BindView(R.id.sp_pay_type)
    Spinner mSpPayType;
    @BindView(R.id.sp_street)
    Spinner mSpStreet;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.cart_line)
    LinearLayout cart_line;
    @BindView(R.id.text_cart)
    TextView text_cart;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_note)
    EditText mEtNote;
    @BindView(R.id.bt_commit)
    Button mBtCommit;
    @BindView(R.id.tv_time_start)
    TextView mTvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView mTvTimeEnd;
    @BindView(R.id.et_pay_money)
    EditText mEtPayMoney;
    @BindView(R.id.li_time_start)
    LinearLayout li_time_start;
    @BindView(R.id.li_time_end)
    LinearLayout li_time_end;
    @BindView(R.id.et_cart_num)
    EditText mEtCartNum;

    /**
     * Position 0 is a prompt, 1 is parking and 2 is property management; the spinner position
     * becomes check_type directly.
     */
    private List<String> mListType = new ArrayList<>();
    /**
     * Prompt at index 0 followed by community names, kept index-aligned with mVillageList so a
     * spinner position selects the matching Village.
     */
    private List<String> mListStreet = new ArrayList<>();
    private boolean paytype = false;
    /**
     * 0 means no fee type chosen, 1 parking, 2 property fee.
     */
    private int check_type;
    /**
     * Seconds since the epoch; 0 means no start date picked yet.
     */
    private long time_start;
    private long time_end;
    /**
     * Stays 0 until a real community is selected, and 0 also means the placeholder was selected.
     */
    private long villageid;
    private List<Village> mVillageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_payment);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        initView();
    }

    private void initView() {

        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Hidden until a fee type is chosen, because its label and hint depend on that type.
        cart_line.setVisibility(View.GONE);
        mCommonTvCenter.setText("一键缴费");

        mListType.add("请选择您所缴纳的费用");
        mListType.add("停车费");
        mListType.add("物业管理费");

        mListStreet.add("请选择所在小区");
        BaseObserver<List<Village>> observer = new BaseObserver<List<Village>>(OneKeyPaymentActivity.this) {
            @Override
            public void onSuccess(List<Village> villages, Context context) {
                // If the server returns no communities, the community spinner never gets an
                // adapter and villageid stays 0, so commit always stops at the community check.
                if (villages.size()>0) {
                    // Placeholder matching the prompt entry at spinner position 0
                    Village villag = new Village();
                    villag.setVillageid(0L);
                    mVillageList.add(villag);
                    for (Village village : villages) {
                        mListStreet.add(village.getVillagename());
                        mVillageList.add(village);
                    }
                    // Called only after both lists are filled, so spinner position i always maps
                    // to mVillageList.get(i). For example, position 2 gives the second community
                    // from the server.
                    initVillage();
                }
            }
        };
        HttpMethods.getInstence().getVillage(observer);

        ArrayAdapter<String> arr_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, mListType);
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpPayType.setAdapter(arr_adapter);
        mSpPayType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // Both fee types reuse the same input, mEtCartNum, and only switch its label and
                // hint between car plate and house number.
                if(position==0){
                    check_type = 0;
                    cart_line.setVisibility(View.GONE);
                } else if (position == 1){
                    check_type = 1;
                    text_cart.setText("请选择车牌号:");
                    mEtCartNum.setHint("车牌号码: ");
                    cart_line.setVisibility(View.VISIBLE);
                } else if (position== 2){
                    check_type = 2;
                    text_cart.setText("请选择门牌号:");
                    mEtCartNum.setHint("门牌号码:");
                    cart_line.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        li_time_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first three picker columns are enabled, and the picker opens at the
                // current time.
                TimePickerView pvTime = new TimePickerView.Builder(OneKeyPaymentActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // The picker returns milliseconds; integer division by 1000 truncates to
                        // whole seconds, so 1,999 ms becomes 1.
                        time_start = (date.getTime())/1000;
                        mTvTimeStart.setText(DateUtils.timesYear(time_start+""));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });

        li_time_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView pvTime = new TimePickerView.Builder(OneKeyPaymentActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        time_end = (date.getTime())/1000;
                        mTvTimeEnd.setText(DateUtils.timesYear(time_end+""));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });

        mBtCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });

    }

    private void commit() {

        // Selections are checked first, then the text fields in form order, with a toast and
        // return at the first gap.
        if (check_type==0){
            Toast.makeText(this, "请输入缴费类型", Toast.LENGTH_SHORT).show();
            return;
        }
        if (villageid == 0) {
            Toast.makeText(this, "请选择小区", Toast.LENGTH_SHORT).show();
            return;
        }

        if (time_start==0){
            Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show();
            return;
        }

        if (time_end==0){
            Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT).show();
            return;
        }

        String cartNum = mEtCartNum.getText().toString().trim();
        // check_type is already 1 or 2 here, so the message always names the field the user was
        // shown.
        if (cartNum.isEmpty() || "".equals(cartNum)){
            if(check_type==1){
                Toast.makeText(this, "请输入车牌号", Toast.LENGTH_SHORT).show();
            } else if (check_type==2){
                Toast.makeText(this, "请输入门牌号", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        String paymoney = mEtPayMoney.getText().toString().trim();
        if (paymoney.isEmpty() || "".equals(paymoney)){
            Toast.makeText(this, "请输入缴费金额", Toast.LENGTH_SHORT).show();
            return;
        }

        String name = mEtName.getText().toString().trim();
        if (name.isEmpty() || "".equals(name)){
            Toast.makeText(this, "请输入业主姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        String phone = mEtPhone.getText().toString().trim();
        if (phone.isEmpty() || "".equals(phone)){
            Toast.makeText(this, "请输入联系电话", Toast.LENGTH_SHORT).show();
            return;
        }

        // A non-blank phone must also pass Utils.isMobileExact before anything is sent.
        if (!Utils.isMobileExact(phone)){
            Toast.makeText(this, "请输入正确联系电话", Toast.LENGTH_SHORT).show();
            return;
        }
        // The note is optional and may be sent empty.
        String note = mEtNote.getText().toString().trim();

        PayMentLog payMentLog = new PayMentLog();

        // The user id comes from preferences, with 0 when none is stored.
        long userid = PreferencesUtils.getLong(this, "userid", 0L);
        payMentLog.setUserid(userid);

        // The type id mirrors check_type, which can only be 1 or 2 at this point.
        if (check_type == 1){
            payMentLog.setTypeId(1);
        } else if (check_type == 2){
            payMentLog.setTypeId(2);
        }

        payMentLog.setVillageid(villageid);
        payMentLog.setCarnumber(cartNum);
        // The amount text must parse as a decimal, or the form asks for it again. For example,
        // "12.50" parses and "." does not.
        try {
            payMentLog.setPaymoney(new BigDecimal(paymoney));
        } catch (NumberFormatException e) {
            Toast.makeText(this, "请输入正确缴费金额", Toast.LENGTH_SHORT).show();
            return;
        }
        payMentLog.setUsername(name);
        payMentLog.setUserphone(phone);
        payMentLog.setEnddate(time_end);
        payMentLog.setStartdate(time_start);
        payMentLog.setNote(note);


        // On success the returned log, not the local form, supplies the amount and payment id for
        // the payment screen.
        BaseObserver<PayMentLog> observer = new BaseObserver<PayMentLog>(OneKeyPaymentActivity.this, true, "正在提交") {
            @Override
            public void onSuccess(PayMentLog log, Context context) {
                HttpUiTips.dismissDialog(context);
                Intent intent = new Intent(context, PayMentPayActivity.class);
                // The BigDecimal amount is passed as a double because the intent extra is written
                // with a double value.
                intent.putExtra("paymoney", log.getPaymoney().doubleValue());
                intent.putExtra("paymentid", log.getPaymentid());
                startActivity(intent);
            }
        };

        HttpMethods.getInstence().oneKeyPayment(observer, payMentLog);
    }

    private void initVillage() {

        ArrayAdapter<String> arr_adapter1 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, mListStreet);
        arr_adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpStreet.setAdapter(arr_adapter1);
        mSpStreet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the aligned mVillageList. Picking the prompt at position 0
                // yields the placeholder id 0, which clears any earlier choice.
                villageid = mVillageList.get(position).getVillageid();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
