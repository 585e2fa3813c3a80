/*
 * Checks the login screen against the test server. A wrong password leaves the screen open with
 * nothing stored. The right password stores the user id, blanks the stored password, marks the
 * shared user state registered and finishes the screen. An account registered by code alone gets a
 * prompt to set a password instead of a login.
 */
package com.talnozo.ritemarkuser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.talnozo.ritemarkuser.Model.UserState;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.TestServer;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void loginStoresTheUserAndClosesOnlyWithTheRightPassword() {
        String phone = "13900000077";
        // Created with the encrypted password, the form the server compares with.
        TestServer.user(phone, Utils.Encrypt("pw1"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_phone)).setText(phone);
        EditText password = login.findViewById(R.id.login_password_et);

        // The wrong password is tried first; the same field is reused for the second try.
        password.setText("pw2");
        login.findViewById(R.id.login_btn).performClick();
        TestServer.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // 0 is the getLong default, so no id was stored.
        assertEquals(0, PreferencesUtils.getLong(login, "userid", 0));
        assertFalse(login.isFinishing());

        password.setText("pw1");
        login.findViewById(R.id.login_btn).performClick();
        TestServer.await(login::isFinishing);
        long userid = PreferencesUtils.getLong(login, "userid", 0);
        assertTrue(userid != 0);
        // After success the stored password is an empty string, not the text that was typed.
        assertEquals("", PreferencesUtils.getString(login, "password", null));
        assertTrue(UserState.getUserSate().isIs_register());
        // The shared user state and the preferences must hold the same id.
        assertEquals(userid, UserState.getUserSate().getUserid());
    }

    @Test
    public void anAccountWithNoPasswordYetIsSentToSetOne() {
        String phone = "13900000078";
        StubServer server = TestServer.start();
        // The account is made through the code flow only, so it has no login password.
        TestServer.ok(o -> HttpMethods.getInstence().AskVCodeRegister(o, phone, 1));
        TestServer.ok(o -> HttpMethods.getInstence().register(o, phone, server.smsCode(phone), "1"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password_et)).setText("pw");
        login.findViewById(R.id.login_btn).performClick();
        TestServer.await(() -> "请先通过忘记密码设置登录密码".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open after the prompt.
        assertFalse(login.isFinishing());
    }
}
