/*
 * Fills the one-key payment form step by step under Robolectric, checking the toast each refused
 * submit shows before a valid submit starts the payment screen. The village spinner is filled from
 * a server answer, so the test waits for its adapter before selecting. Spinner selection callbacks
 * are posted to the main looper, which is idled before cart_line's visibility is read.
 * TestServer.started returns the intent that the final submit started.
 */
package com.talnozo.ritemarkuser.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** B4 one-key payment: the form's first check, an amount that is no number, and a full form stored by the server and handed to its payment. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyPaymentActivityTest {

    @Test
    public void aFeeTypeIsNeededAndAFullFormOpensThePaymentOfTheStoredRecord() {
        TestServer.login("13710000031", "pw");
        OneKeyPaymentActivity form = Robolectric.buildActivity(OneKeyPaymentActivity.class).setup().get();
        form.findViewById(R.id.bt_commit).performClick();
        assertEquals("请输入缴费类型", ShadowToast.getTextOfLatestToast());

        ((Spinner) form.findViewById(R.id.sp_pay_type)).setSelection(2);
        Spinner village = form.findViewById(R.id.sp_street);
        // The village list comes from the server, so the spinner has no adapter until the answer
        // arrives.
        TestServer.await(() -> village.getAdapter() != null);
        village.setSelection(1);
        // AdapterView delivers onItemSelected through a posted message, so the looper must run
        // before the row becomes visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.cart_line).getVisibility());
        form.findViewById(R.id.li_time_start).performClick();
        CommunityUser.pickDate(0);
        form.findViewById(R.id.li_time_end).performClick();
        CommunityUser.pickDate(30);
        ((EditText) form.findViewById(R.id.et_cart_num)).setText("3-201");
        ((EditText) form.findViewById(R.id.et_pay_money)).setText(".");
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800001111");
        form.findViewById(R.id.bt_commit).performClick();
        // "." is not empty but is no number, so the submit stops with the amount warning.
        assertEquals("请输入正确缴费金额", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_pay_money)).setText("120.5");
        form.findViewById(R.id.bt_commit).performClick();

        Intent pay = TestServer.started(form);
        assertEquals(PayMentPayActivity.class.getName(), pay.getComponent().getClassName());
        // With delta 0 the extra must be exactly 120.5, which a double holds exactly.
        assertEquals(120.5, pay.getDoubleExtra("paymoney", 0), 0);
    }
}
