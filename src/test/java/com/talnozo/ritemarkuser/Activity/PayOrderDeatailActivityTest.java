/*
 * Checks the detail screen of a paid order and where its back button leads. The first test pays a
 * one-line order from the balance and opens MainActivity. It then checks the price lines, and that
 * back checks the main screen's fourth tab, starts MainActivity and finishes the detail screen.
 * The second test removes MainActivity from ActivityManage.activity_map first and expects the same
 * start and finish.
 */
package com.talnozo.ritemarkuser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.TestServer;
import com.talnozo.ritemarkuser.Utils.ActivityManage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayOrderDeatailActivityTest {

    @After
    public void settle() {
        Buyer.settle();
    }

    @Test
    public void aPaidOrderAddsUpItsShopsAndGoesBackToTheMyTab() {
        Buyer buyer = new Buyer("13666000701");
        buyer.earnOneYuan();
        // One line of 小葱, picked up, paid from the balance.
        long orderno = buyer.order(buyer.addToCart(2L, 1L));
        // The order is paid on the server before the detail screen opens, so the screen loads an
        // order that is already paid. The balance of 1.00 covers the single line at 1.00.
        TestServer.ok(o -> buyer.http.PayOrderYE(o, "0", String.valueOf(orderno), "2", "android"));
        // MainActivity is opened here so that a main screen with a tab group exists when back is
        // pressed.
        MainActivity main = Buyer.open(MainActivity.class, new Intent());

        PayOrderDeatailActivity detail = Buyer.open(PayOrderDeatailActivity.class, new Intent().putExtra("orderno", orderno));
        TextView actual = detail.findViewById(R.id.order_detail_price_actual);
        // One line at 1.00 with 0.00 freight gives ¥1.00 both as the item total and as the actual
        // price.
        TestServer.await(() -> "¥1.00".equals(actual.getText().toString()));
        assertEquals("¥1.00", ((TextView) detail.findViewById(R.id.order_detail_price1)).getText().toString());
        assertEquals("¥0.00", ((TextView) detail.findViewById(R.id.order_detail_freight)).getText().toString());
        assertEquals(String.valueOf(orderno), ((TextView) detail.findViewById(R.id.order_detail_orderNo)).getText().toString());

        detail.findViewById(R.id.common_iv_back).performClick();
        // Child 3 of main_rg_tab is the fourth radio button in the group.
        assertTrue(((RadioButton) ((RadioGroup) main.findViewById(R.id.main_rg_tab)).getChildAt(3)).isChecked());
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void backWithNoMainScreenKeptStillOpensIt() {
        TestServer.start();
        // Order number 1 only lets the screen open. The test never waits for the order to load and
        // checks only what back does.
        ActivityManage.activity_map.remove(MainActivity.class.getName());
        PayOrderDeatailActivity detail = Buyer.open(PayOrderDeatailActivity.class, new Intent().putExtra("orderno", 1L));
        detail.findViewById(R.id.common_iv_back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }
}
