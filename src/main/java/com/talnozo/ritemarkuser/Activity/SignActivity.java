/*
 * Daily sign-in screen. It reads the stored user id, asks the server for the user's points, last
 * sign-in time and streak, and sets the sign button and eight streak boxes from them. Tapping the
 * button signs in through the server when a user id is stored, or opens the login screen when it
 * is 0; a successful sign-in fetches the info again so the screen refreshes. The points row opens
 * the points exchange screen. userid, checkintime and checkinnunbers are shared between the server
 * callbacks and the click handlers.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import java.text.ParseException;

/**
 * @描述 签到界面
 */

public class SignActivity extends AppCompatActivity {
    /**
     * 返回图标
     */
    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;
    /**
     * 头部中间标题
     */
    @BindView(R.id.common_tv_center)
    TextView mCommonTvCenter;
    /**
     * 头部右方图标
     */
    @BindView(R.id.common_iv_right)
    ImageView mCommonIvRight;
    /**
     * 头部右方标题
     */
    @BindView(R.id.common_iv_search)
    TextView mCommonIvSearch;
    /**
     * 头部 LinearLayout
     */
    @BindView(R.id.ll)
    LinearLayout mLl;
    /**
     * 头部
     */
    @BindView(R.id.tv)
    TextView mTv;
    /**
     * 签到
     */
    @BindView(R.id.tv_sign_btn)
    TextView mTvSignBtn;
    /**
     * 已连续签到*天
     */
    @BindView(R.id.tv_sign_day)
    TextView mTvSignDay;
    /**
     * 签到1
     */
    @BindView(R.id.tv_sign_1)
    TextView mTvSign1;
    /**
     * 签到2
     */
    @BindView(R.id.tv_sign_2)
    TextView mTvSign2;
    /**
     * 签到3
     */
    @BindView(R.id.tv_sign_3)
    TextView mTvSign3;
    /**
     * 签到4
     */
    @BindView(R.id.tv_sign_4)
    TextView mTvSign4;
    /**
     * 签到5
     */
    @BindView(R.id.tv_sign_5)
    TextView mTvSign5;
    /**
     * 签到6
     */
    @BindView(R.id.tv_sign_6)
    TextView mTvSign6;
    /**
     * 签到7
     */
    @BindView(R.id.tv_sign_7)
    TextView mTvSign7;
    /**
     * 签到8
     */
    @BindView(R.id.tv_sign_8)
    TextView mTvSign8;
    /**
     * 积分
     */
    @BindView(R.id.wallet_iv)
    ImageView mWalletIv;
    /**
     * 我的积分
     */
    @BindView(R.id.wallet_tv_name)
    TextView mWalletTvName;
    /**
     * 我的积分
     */
    @BindView(R.id.wallet_tv_number)
    TextView mWalletTvNumber;
    /**
     * 我的积分
     */
    @BindView(R.id.wallet_tv_top)
    TextView mWalletTvTop;
    /**
     * 积分布局
     */
    @BindView(R.id.wallet_ll_integral)
    LinearLayout mWalletLlIntegral;
    /**
     * Read from preferences; 0 means no stored login.
     */
    private long userid;
    /**
     * Streak length from the server; it sets how many of the eight boxes turn green.
     */
    private long checkinnunbers;
    /**
     * Last sign-in time from the server, in seconds, as the multiply by 1000 below shows; 0 means
     * never signed in.
     */
    private long checkintime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        // Until the server replies, the button shows the disabled signed-in state, so it cannot be
        // tapped before the real state is known.
        mTvSignBtn.setText("已签到");
        mTvSignBtn.setBackground(getResources().getDrawable(R.drawable.shape_sign_gray));
        mTvSignBtn.setEnabled(false);
        // checkinnunbers is still 0 here, so this greens no box and the boxes keep their layout
        // backgrounds.
        setBtnBg(checkinnunbers, false);
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonTvCenter.setText("签到赚积分");
        // Defaults to 0 when no id is stored, and getSignInfo then asks the server with that 0.
        userid = PreferencesUtils.getLong(this, "userid", 0);
        getSignInfo();
        mTvSignBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity does not wait for the login screen, so the stored id is read
                // again at each click: a login made there counts at the next one.
                userid = PreferencesUtils.getLong(SignActivity.this, "userid", 0);
                if (userid == 0) {
                    startActivity(new Intent(SignActivity.this, LoginActivity.class));
                    userid = PreferencesUtils.getLong(SignActivity.this, "userid", 0);
                    getSignInfo();
                } else {
                    sign();
                }
            }
        });
        mWalletLlIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SignActivity.this, PointExchangeActivity.class));
            }
        });
    }

    /**
     * 签到
     */
    private void sign() {
        // Shows a progress message while the sign-in request runs.
        BaseObserver observer = new BaseObserver<Object>(this, true, "签到中") {
            @Override
            public void onSuccess(Object o, Context context) {
                Toast.makeText(context, "签到成功", Toast.LENGTH_SHORT).show();
                // Fetching again after success takes the new points, streak and button state from
                // the server instead of computing them here.
                getSignInfo();
            }

            @Override
            public void onFailure(int code, String message) {
                // super keeps the base failure handling, then a toast reports the failed sign-in.
                super.onFailure(code, message);
                Toast.makeText(SignActivity.this, "签到失败", Toast.LENGTH_SHORT).show();
            }
        };
        HttpMethods.getInstence().sign(observer, userid);
    }

    /**
     * 获取签到的信息
     */
    private void getSignInfo() {
        BaseObserver<UserInfo> observer = new BaseObserver<UserInfo>(this) {
            @Override
            public void onSuccess(UserInfo userInfo, Context context) {
                //显示积分
                if (userInfo.getPointacc() == null) {
                    mWalletTvNumber.setText("0");
                } else {
                    mWalletTvNumber.setText(String.valueOf(userInfo.getPointacc()));
                }
                checkintime = userInfo.getCheckintime();
                checkinnunbers = userInfo.getCheckinnunbers();
                mTvSignDay.setText("已连续签到" + checkinnunbers + "天");
                // checkintime 0: never signed in, so the button offers a first sign-in.
                if (checkintime != 0) {
                    // android's DateUtils.isToday takes milliseconds, hence the seconds times
                    // 1000.
                    boolean today = DateUtils.isToday(checkintime * 1000);
                    ALog.e(today + "\n" + com.talnozo.ritemarkuser.Utils.DateUtils.timedateLong(checkintime));
                    // Already signed today: the button turns grey and disabled, and the first
                    // checkinnunbers boxes turn green.
                    if (today) {
                        mTvSignBtn.setText("已签到");
                        mTvSignBtn.setBackground(getResources().getDrawable(R.drawable.shape_sign_gray));
                        mTvSignBtn.setEnabled(false);
                        setBtnBg(checkinnunbers, false);
                    } else {
                        //显示签到
                        mTvSignBtn.setEnabled(true);
                        mTvSignBtn.setText("签到");
                        mTvSignBtn.setBackground(getResources().getDrawable(R.drawable.shape_sign_green));
                        try {
                            // Not today: when IsYesterday(checkintime) is true the streak's boxes
                            // turn green; otherwise all eight boxes turn grey.
                            if (com.talnozo.ritemarkuser.Utils.DateUtils.IsYesterday(checkintime)) {
                                setBtnBg(checkinnunbers, false);
                            } else {
                                setBtnBg(checkinnunbers, true);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    mTvSignBtn.setEnabled(true);
                    mTvSignBtn.setText("签到");
                    mTvSignBtn.setBackground(getResources().getDrawable(R.drawable.shape_sign_green));
                    // Never signed in: the button is open and all boxes are grey.
                    setBtnBg(checkinnunbers, true);
                }
            }
        };
        HttpMethods.getInstence().getUserInfo(observer, userid);
    }

    /**
     * 设置按钮的颜色
     */
    private void setBtnBg(long number, boolean allGray) {
        if (allGray) {
            mTvSign1.setBackground(getResources().getDrawable(R.drawable.shape_sign_gray));
            mTvSign2.setBackground(getResources().getDrawable(R.drawable.shape_sign_gray));
            mTvSign3.setBackground(getResources().getDrawable(R.drawable.shape_sign_gray));
            mTvSign4.setBackground(getResources().getDrawable(R.drawable.shape_sign_gray));
            mTvSign5.setBackground(getResources().getDrawable(R.drawable.shape_sign_gray));
            mTvSign6.setBackground(getResources().getDrawable(R.drawable.shape_sign_gray));
            mTvSign7.setBackground(getResources().getDrawable(R.drawable.shape_sign_gray));
            mTvSign8.setBackground(getResources().getDrawable(R.drawable.shape_sign_gray));
        } else {
            // The checks are nested, so a box is reached only when every earlier one passed; 0 or
            // a negative number changes nothing.
            if (number >= 1) {
                mTvSign1.setBackground(getResources().getDrawable(R.drawable.shape_sign_green));
                if (number >= 2) {
                    mTvSign2.setBackground(getResources().getDrawable(R.drawable.shape_sign_green));
                    if (number >= 3) {
                        mTvSign3.setBackground(getResources().getDrawable(R.drawable.shape_sign_green));
                        if (number >= 4) {
                            mTvSign4.setBackground(getResources().getDrawable(R.drawable.shape_sign_green));
                            if (number >= 5) {
                                mTvSign5.setBackground(getResources().getDrawable(R.drawable.shape_sign_green));
                                if (number >= 6) {
                                    mTvSign6.setBackground(getResources().getDrawable(R.drawable.shape_sign_green));
                                    if (number >= 7) {
                                        mTvSign7.setBackground(getResources().getDrawable(R.drawable.shape_sign_green));
                                        if (number >= 8) {
                                            mTvSign8.setBackground(getResources().getDrawable(R.drawable.shape_sign_green));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
