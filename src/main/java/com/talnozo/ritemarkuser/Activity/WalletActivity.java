/*
 * Shows the wallet balance and three history tabs. initView reads the stored user id, wires the
 * recharge and back views, loads the balance with getData, and builds one TabWalletFragment per
 * tab with its index as "position". The activity opts into event bus delivery, and receiveEvent
 * reloads the balance when code 596781 arrives and sets is_refresh. onDestroy posts that same code
 * only while is_refresh is still true.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.Adapter.TabFragmentAdapter;
import com.talnozo.ritemarkuser.Base.BaseActivity;
import com.talnozo.ritemarkuser.Fragment.TabWalletFragment;
import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;
import com.talnozo.ritemarkuser.Utils.MyToast;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends BaseActivity {


    ImageView mCommonIvBack;
    TextView mCommonTvCenter;
    TextView mCommonIvSearch;
    TextView mWalletTvNumber;
    Button but_wallet;
    ImageView mWalletIv;
    TextView mWalletTvName;
    LinearLayout mLl;
    TabLayout mTablayout;
    ViewPager mTabViewpager;

    private List<Fragment> mFragmentArrays=new ArrayList<>();
    private List<String> mTabs=new ArrayList<>();

    /**
     * Read from preferences with a default of 0 when no "userid" entry is stored; getData sends
     * this value with the request.
     */
    private long userid;
    /**
     * Set true by a refresh event and reset to false by a recharge click; onDestroy reads it to
     * decide whether to post the refresh event.
     */
    private boolean is_refresh=false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);

        ActivityUtils.StatusBarLightMode(this);

        initView();
    }

    private void initView() {

        // Must be read before getData runs below, or the request would carry the default 0.
        userid = PreferencesUtils.getLong(this, "userid",0);
        but_wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any pending refresh so leaving for recharge does not trigger the
                // onDestroy event by itself.
                is_refresh=false;

                Intent intent = new Intent(WalletActivity.this, RechargeMoneyActivity.class);
                // The type is passed as the string "0", not an int, so the receiving screen must
                // read it as a string extra.
                intent.putExtra("type","0");

                startActivity(intent);

            }
        });

        // Starts the balance request before the tabs are built; the result arrives later through
        // the observer.
        getData();

        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mCommonTvCenter.setText("我的钱包");

        mWalletIv.setBackgroundResource(R.mipmap.icon_common_yue);
        mWalletTvName.setText("当前余额");


        mTabs.clear();
        mFragmentArrays.clear();
        mTabs.add("余额记录");
        mTabs.add("消费记录");
        mTabs.add("储值记录");
        for(int i=0;i<mTabs.size();i++) {
            TabWalletFragment fragment =new TabWalletFragment();
            Bundle bundle=new Bundle();
            // Index 0, 1 or 2 follows the order of mTabs, matching each fragment to its tab title.
            bundle.putInt("position",i);
            fragment.setArguments(bundle);
            mFragmentArrays.add(fragment);
        }
        mTabViewpager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(),mFragmentArrays,mTabs));
        mTablayout.setupWithViewPager(mTabViewpager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (is_refresh){
            // Posts the same code that receiveEvent handles, so the refresh is passed on only if
            // this screen got one after the last recharge click.
            EventBusUtil.sendEvent(new Event<String>(596781));
        }

    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true tells BaseActivity to register this activity for events, which is what
        // lets receiveEvent be called.
        return true;
    }

    /*获取用户信息*/
    private void getData(){

        // A fresh observer is made per call; only onSuccess is overridden here, writing the result
        // into the balance view.
        BaseObserver<UserInfo> observer=new BaseObserver<UserInfo> (WalletActivity.this,true,"正在获取余额") {


            @Override
            public void onSuccess(UserInfo userInfo, Context context) {
                // getAccount() is turned into text with String.valueOf, so the balance is shown
                // exactly as that value prints, with no formatting.
                mWalletTvNumber.setText(String.valueOf(userInfo.getAccount()));

            }
        };

        HttpMethods.getInstence().getUserInfo(observer,userid);

    }//获取个人中心信息方法结束

    @Override
    protected void receiveEvent(Event event) {
        int code =event.getCode();

        // Only this code is handled; any other event code is ignored.
        if (code == 596781) {
            MyToast.showToast(WalletActivity.this,"刷新");


            is_refresh=true;

            // Reloads the balance after is_refresh is set, so the flag is true even if the request
            // later fails.
            getData();
        }



    }
}
