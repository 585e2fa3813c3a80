/*
 * Confirmation screen shown after a purchase, with two buttons that each end this screen. One
 * starts MainActivity again, and the other opens MyOrderActivity with type 0. Before either
 * navigation, the MainActivity instance kept in ActivityManage.activity_map, if there is one, is
 * told through notifyPage which page name to select.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.ActivityManage;

public class buySucceedActivity extends AppCompatActivity {

    @BindView(R.id.continue_shopping)
    TextView but_shopping;
    @BindView(R.id.check_an_order)
    TextView check_order;
    private long orderno;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_succeed);
        ButterKnife.bind(buySucceedActivity.this);
        // A missing "orderno" extra yields 0.
        orderno = getIntent().getLongExtra("orderno", 0);
        but_shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gets the running MainActivity from ActivityManage.activity_map by its class name
                // and gives notifyPage the page name before MainActivity is started again; with
                // none kept, MainActivity starts on its first tab.
                MainActivity activity = (MainActivity) ActivityManage.activity_map.get(MainActivity.class.getName());
                if (activity != null) activity.notifyPage("商城");
                Intent it = new Intent(buySucceedActivity.this,MainActivity.class);
                startActivity(it);
                finish();
            }
        });
        check_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same lookup as in the shopping button, but a different page name is
                // passed, so MainActivity is switched before the orders screen opens above it.
                MainActivity activity = (MainActivity) ActivityManage.activity_map.get(MainActivity.class.getName());
                if (activity != null) activity.notifyPage("我的");
                Intent it = new Intent(buySucceedActivity.this, MyOrderActivity.class);
                it.putExtra("type", 0);
                startActivity(it);
                // Finishing here removes this screen from the back stack, so Back from the orders
                // screen does not return to it.
                finish();

            }
        });
    }

}
