/*
 * Checks Utils.checkLogin, which reads the stored userid preference: when none is stored it starts
 * LoginActivity and returns false, and otherwise it returns true and copies the id into UserState.
 * Also checks that Utils.isMobileExact accepts only eleven-digit numbers with a valid leading
 * part.
 */
package com.talnozo.ritemarkuser.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talnozo.ritemarkuser.Activity.LoginActivity;
import com.talnozo.ritemarkuser.Model.UserState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void checkLoginOpensLoginUntilAUserIsStored() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertFalse(Utils.checkLogin(activity));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());

        // Storing a userid alone is enough for checkLogin to pass; no other login step is needed.
        PreferencesUtils.putLong(activity, "userid", 42L);
        assertTrue(Utils.checkLogin(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // checkLogin also marks the shared UserState as registered with the stored id.
        assertTrue(UserState.getUserSate().isIs_register());
        assertEquals(42L, UserState.getUserSate().getUserid());

        // Logout wipes the preferences: the gate closes again.
        PreferencesUtils.clearSP(activity);
        assertFalse(Utils.checkLogin(activity));
    }

    @Test
    public void isMobileExactTakesElevenDigitMobileNumbersOnly() {
        assertTrue(Utils.isMobileExact("13800138000"));
        // Right length, but a second digit of 2 is rejected.
        assertFalse(Utils.isMobileExact("12800138000"));
        // Ten digits and twelve digits both fail.
        assertFalse(Utils.isMobileExact("1380013800"));
        assertFalse(Utils.isMobileExact("138001380001"));
    }
}
