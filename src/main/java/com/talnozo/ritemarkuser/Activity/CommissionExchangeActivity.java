/*
 * Shows a fixed screen about exchanging commission: after binding views and setting a light status
 * bar, initView only wires the back icon to close the screen, sets the title and fills mTv with a
 * four-point notice.
 */
package com.talnozo.ritemarkuser.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;

/**
 * 佣金兑换
 */
public class CommissionExchangeActivity extends AppCompatActivity {

    ImageView mCommonIvBack;
    TextView mCommonTvCenter;
    TextView mCommonIvSearch;
    ImageView mCommonIvRight;
    EditText mEtPayMoney;
    TextView mTvMaxMoney;
    TextView mTvCommit;
    TextView mTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission_exchange);
        // Must precede initView, which uses the bound views.
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);

        initView();

    }

    private void initView() {
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mCommonTvCenter.setText("佣金兑换");

        // The notice is built from string literals, and each \n starts the next numbered point on
        // its own line.
        mTv.setText("1.所有的佣金金额都会兑换到我的钱包中；\n" +
                "2.兑换的金额可以在智者优选商城购买任何东西；\n" +
                "3.所有佣金金额都会兑换到我的钱包中；\n" +
                "4.兑换的金额可以在智者优选商城购买任何东西。");

    }
}
