/*
 * Drives the order payment screen for a buyer whose balance cannot cover the order, and checks
 * that each way of paying is refused while the order and the balance stay as they were. The order
 * is built through Buyer and the screen is opened with its number. Each server answer is waited on
 * with TestServer.await, and the order and balance are read back from the server at the end.
 */
package com.talnozo.ritemarkuser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class OrderPayActivityTest {

    /**
     * Buyer.settle runs after every test in this class, whether the test passes or fails.
     */
    @After
    public void settle() {
        Buyer.settle();
    }

    @Test
    public void aShortBalanceAndThePaymentAppsLeaveTheOrderUnpaidAndTheVoucherRowOpensTheChoice() {
        Buyer buyer = new Buyer("13666000101");
        buyer.earnOneYuan();
        // 2 × 小葱 at 1.00: 2.00 due, 1.00 in the wallet.
        long orderno = buyer.order(buyer.addToCart(2L, 2L));
        OrderPayActivity pay = Buyer.open(OrderPayActivity.class,
                new Intent().putExtra("orderno", orderno));
        TextView tips = pay.findViewById(R.id.tv_tips);
        // The tip text is set only after the order and the balance have loaded, so waiting on it
        // also covers the price checked on the next line.
        TestServer.await(() -> "余额不足，请选择其他支付方式".equals(tips.getText().toString()));
        assertEquals("¥2.00", ((TextView) pay.findViewById(R.id.order_pay_should_price)).getText().toString());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_order_commit_noMoney).getVisibility());

        // With the balance option still selected, submitting answers 余额不足, because 1.00 is held
        // and 2.00 is due.
        pay.findViewById(R.id.order_pay_commit).performClick();
        TestServer.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        pay.findViewById(R.id.item_wx).performClick();
        // Choosing the item_wx row unchecks the balance radio, so the next submit goes to that
        // payment channel.
        assertFalse(((RadioButton) pay.findViewById(R.id.radio_ye)).isChecked());
        pay.findViewById(R.id.order_pay_commit).performClick();
        TestServer.await(() -> "未支付：支付通道未开通".equals(ShadowToast.getTextOfLatestToast()));

        // The refused payments start no screen, so the next started activity after the voucher tap
        // is the voucher chooser itself.
        assertNull(shadowOf(pay).getNextStartedActivity());
        pay.findViewById(R.id.order_pay_rl_voucher).performClick();
        VoucherChooseActivity vouchers = Buyer.open(VoucherChooseActivity.class, shadowOf(pay).getNextStartedActivity());
        assertEquals("选择代金券", ((TextView) vouchers.findViewById(R.id.common_tv_center)).getText().toString());
        // Order event 1 and an account of 1.00 show that neither refused submit changed the order
        // or took money.
        assertEquals(Integer.valueOf(1), buyer.orderOf(orderno).getOrderevent());
        assertEquals(new BigDecimal("1.00"), ((UserInfo) TestServer.ok(o -> buyer.http.getUserInfo(o, buyer.id))).getAccount());
    }
}
