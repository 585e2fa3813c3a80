/*
 * Exercises the payment record list and paying a record from it, with records created on the
 * server through fee. The first test pays a 0.5 record. The third-party payment answers unpaid,
 * and the balance is at first too low. After signing in and exchanging points the payment
 * succeeds, and the record's pay button is gone. The second test filters the list by start and end
 * day, then cancels a record while the reload that follows fails. pickDate taps a date field and
 * hands the pick to CommunityUser.pickDate.
 */
package com.talnozo.ritemarkuser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talnozo.ritemarkuser.Model.PayMentLog;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/** B6 payment records (list, date filter, cancel, a failed reload) and B5 paying a record, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRecordActivityTest {

    @Test
    public void aRecordIsPaidFromTheBalanceOnlyWhileThirdPartyPaymentAnswersUnpaid() {
        long userid = TestServer.login("13710000011", "pw").getUserid();
        // A single fee of 0.5 gives exactly one row, and tapping pay passes that amount as the
        // double extra paymoney.
        fee(userid, "0.5");
        PaymentRecordActivity records = Robolectric.buildActivity(PaymentRecordActivity.class).setup().get();
        RecyclerView recycler = records.findViewById(R.id.recycler);
        TestServer.await(() -> recycler.getChildCount() == 1);
        recycler.getChildAt(0).findViewById(R.id.item_pay).performClick();
        Intent open = shadowOf(records).getNextStartedActivity();
        assertEquals(0.5, open.getDoubleExtra("paymoney", 0), 0);

        PayMentPayActivity pay = Robolectric.buildActivity(PayMentPayActivity.class, open).setup().get();
        pay.findViewById(R.id.radio_wx).performClick();
        pay.findViewById(R.id.bt_pay).performClick();
        TestServer.await(() -> "未支付：支付通道未开通".equals(ShadowToast.getTextOfLatestToast()));
        pay.findViewById(R.id.radio_ye).performClick();
        pay.findViewById(R.id.bt_pay).performClick();
        // Back on the balance, the new user's balance does not yet cover 0.5, so the payment is
        // refused.
        TestServer.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));

        // 10 points for signing in, exchanged for 1 yuan of balance.
        HttpMethods http = HttpMethods.getInstence();
        TestServer.call(o -> http.sign(o, userid));
        TestServer.call(o -> http.pointExchange(o, userid, "10", 1));
        // With 1 yuan now in the balance, the 0.5 payment goes through and the pay screen
        // finishes.
        pay.findViewById(R.id.bt_pay).performClick();
        TestServer.await(pay::isFinishing);
        assertEquals("缴费成功", ShadowToast.getTextOfLatestToast());

        // A freshly built list shows the same single record, now paid, without its pay button.
        records = Robolectric.buildActivity(PaymentRecordActivity.class).setup().get();
        RecyclerView paid = records.findViewById(R.id.recycler);
        TestServer.await(() -> paid.getChildCount() == 1);
        assertEquals(View.GONE, paid.getChildAt(0).findViewById(R.id.item_pay).getVisibility());
    }

    @Test
    public void theDaysPickedFilterTheListAndCancelRemovesARecord() {
        long userid = TestServer.login("13710000012", "pw").getUserid();
        fee(userid, "30");
        fee(userid, "40");
        PaymentRecordActivity records = Robolectric.buildActivity(PaymentRecordActivity.class).setup().get();
        RecyclerView recycler = records.findViewById(R.id.recycler);
        TestServer.await(() -> recycler.getChildCount() == 2);

        records.findViewById(R.id.ll_record_select).performClick();
        assertEquals(View.VISIBLE, records.findViewById(R.id.ll_select).getVisibility());
        // Both records start now, so an end day of -1 leaves no record in range and the list
        // empties.
        pickDate(records, R.id.tv_time_end, -1);
        TestServer.await(() -> recycler.getChildCount() == 0);
        pickDate(records, R.id.tv_time_start, 0);
        // The test waits for the start-day dialog to close before the end-day field is tapped.
        TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // With start and end both set to day 0, both records are back in range.
        pickDate(records, R.id.tv_time_end, 0);
        TestServer.await(() -> recycler.getChildCount() == 2);

        recycler.getChildAt(0).findViewById(R.id.item_cancle).performClick();
        // The reload after the cancel finds no network: no row of the old list stays to be tapped.
        TestServer.failNextRequest();
        TestServer.await(() -> recycler.getChildCount() == 0);
        records.findViewById(R.id.ll_record_select).performClick();
        // The record left is the 30 one, so the first row that was cancelled was the 40 record.
        TestServer.await(() -> recycler.getChildCount() == 1);
        assertTrue(((android.widget.TextView) recycler.getChildAt(0).findViewById(R.id.item_payment_money))
                .getText().toString().startsWith("¥30"));
    }

    /** A fee record as the one-key payment screen submits it. */
    static PayMentLog fee(long userid, String money) {
        PayMentLog log = new PayMentLog();
        log.setUserid(userid);
        log.setTypeId(2);
        log.setVillageid(1L);
        log.setCarnumber("1-101");
        log.setPaymoney(new BigDecimal(money));
        log.setStartdate(System.currentTimeMillis() / 1000);
        // The end date is 30 days after the start: 86400 × 30 = 2,592,000 seconds. Both dates are
        // in seconds since the epoch.
        log.setEnddate(System.currentTimeMillis() / 1000 + 86400 * 30);
        // Returns the record as the server saved it, taken from the answer's obj.
        return TestServer.<PayMentLog>call(o -> HttpMethods.getInstence().oneKeyPayment(o, log)).getObj();
    }

    /**
     * days is passed straight to CommunityUser.pickDate; the calls in this class use 0 and -1.
     */
    private static void pickDate(PaymentRecordActivity records, int field, int days) {
        records.findViewById(field).performClick();
        CommunityUser.pickDate(days);
    }
}
