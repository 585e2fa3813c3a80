/*
 * Shows the activity_order_pay_reslute layout and calls ActivityUtils.StatusBarLightMode, with no
 * state or listeners of its own.
 */
package com.talnozo.ritemarkuser.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;

public class OrderPayResluteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay_reslute);
        // Called after setContentView, in the same order as in OrderDetailActivity.
        ActivityUtils.StatusBarLightMode(OrderPayResluteActivity.this);
    }
}
