/*
 * Resets a password end to end. A user is created with a known encrypted password, and the reset
 * screen is opened from login. A code is requested and read back from the server, a mismatched
 * pair is refused, and a matched pair finishes the screen. A fresh login screen then logs in with
 * the new password, while a direct server login with the old one must fail.
 */
package com.talnozo.ritemarkuser.Activity;

import static com.talnozo.ritemarkuser.Activity.RegisterActivityTest.click;
import static com.talnozo.ritemarkuser.Activity.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
public class ForgetPSWActivityTest {

    @Test
    public void resetSetsTheNewPasswordThatLoginThenUses() {
        StubServer server = TestServer.start();
        String phone = "13540000011";
        // The password is stored in encrypted form, the same form the app sends.
        TestServer.user(phone, Utils.Encrypt("old"));

        ForgetPSWActivity forget = RegisterActivityTest.openFromLogin(ForgetPSWActivity.class, R.id.login_tv_forget);
        type(forget, R.id.forget_et_phone, phone);
        forget.findViewById(R.id.forget_tv_get_code).performClick();
        TestServer.await(() -> "验证码发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from what the server recorded for this phone, so it is read only after
        // the send toast appears.
        type(forget, R.id.forget_et_vcode, server.smsCode(phone));
        type(forget, R.id.forget_et_psw_first, "new1");
        type(forget, R.id.forget_password_et_again, "new2");
        click(forget, R.id.forget_btn, "两次输入密码不一致");
        type(forget, R.id.forget_password_et_again, "new1");
        forget.findViewById(R.id.forget_btn).performClick();
        TestServer.await(forget::isFinishing);
        assertEquals("找回密码成功", ShadowToast.getTextOfLatestToast());
        // A stored empty string, not an absent key, since getString would otherwise return the
        // null default.
        assertEquals("", PreferencesUtils.getString(forget, "password", null));

        // The login screen offers the phone; the new password logs in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_password_et, "new1");
        login.findViewById(R.id.login_btn).performClick();
        TestServer.await(login::isFinishing);
        assertTrue(PreferencesUtils.getLong(login, "userid", 0) != 0);
        // The old password is now refused with code 500.
        assertEquals(500, TestServer.call(o -> HttpMethods.getInstence().login(o, phone, Utils.Encrypt("old"))).getCode());
    }
}
