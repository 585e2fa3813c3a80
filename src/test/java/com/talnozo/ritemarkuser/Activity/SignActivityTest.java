/*
 * One Robolectric test of the daily sign-in screen. It logs in on TestServer, waits for the sign
 * button to be enabled, and clicks it. It then checks the button text, the toast, the streak, the
 * points shown and the day markers. marker reads which drawable resource a day view's background
 * came from, so colours are compared by resource id rather than by pixels.
 */
package com.talnozo.ritemarkuser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.widget.TextView;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** B17 daily sign-in against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {

    @Test
    public void aFirstSignInGivesPointsAndTheFirstStreakDayThenWaitsForTomorrow() {
        TestServer.login("13710000041", "pw");
        // Android's own clock (DateUtils.isToday) runs from the real time, as on a device.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        TextView button = sign.findViewById(R.id.tv_sign_btn);
        // The button is enabled only once the server's sign state has arrived; a click before that
        // would be lost.
        TestServer.await(button::isEnabled);
        assertEquals("签到", button.getText().toString());

        button.performClick();
        TestServer.await(() -> "已签到".equals(button.getText().toString()));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertFalse(button.isEnabled());
        assertEquals("已连续签到1天", ((TextView) sign.findViewById(R.id.tv_sign_day)).getText().toString());
        // The wallet number shows 10 points after this first sign-in.
        assertEquals("10", ((TextView) sign.findViewById(R.id.wallet_tv_number)).getText().toString());
        // A one-day streak marks day 1 green and leaves day 2 gray.
        assertEquals(R.drawable.shape_sign_green, marker(sign, R.id.tv_sign_1));
        assertEquals(R.drawable.shape_sign_gray, marker(sign, R.id.tv_sign_2));
    }

    /**
     * getCreatedFromResId on the background's shadow gives the resource the drawable was made
     * from.
     */
    private static int marker(SignActivity sign, int id) {
        return shadowOf(sign.findViewById(id).getBackground()).getCreatedFromResId();
    }
}
