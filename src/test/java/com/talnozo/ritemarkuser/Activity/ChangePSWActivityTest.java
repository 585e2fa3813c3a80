/*
 * Walks the change-password screen through its checks against the test server. The empty form is
 * refused first, and a wrong old password is refused by the server while the screen stays open.
 * The right old password finishes the screen, empties the saved password and lets the server
 * accept a login with the new one.
 */
package com.talnozo.ritemarkuser.Activity;

import static com.talnozo.ritemarkuser.Activity.RegisterActivityTest.click;
import static com.talnozo.ritemarkuser.Activity.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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

@RunWith(RobolectricTestRunner.class)
public class ChangePSWActivityTest {

    @Test
    public void changeNeedsTheOldPasswordAndThenLoginTakesTheNewOne() {
        String phone = "13540000021";
        // Logs the user in with the old password, encrypted as the app sends it, so the screen has
        // an account to change.
        TestServer.login(phone, Utils.Encrypt("old"));
        ChangePSWActivity change = Robolectric.buildActivity(ChangePSWActivity.class).setup().get();

        click(change, R.id.forget_btn, "请输入原密码");
        type(change, R.id.forget_et_psw_old, "wrong");
        type(change, R.id.forget_et_psw_first, "new");
        type(change, R.id.forget_password_et_again, "new");
        change.findViewById(R.id.forget_btn).performClick();
        // The old password is checked by the server, so the toast arrives later and is polled for.
        TestServer.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());

        type(change, R.id.forget_et_psw_old, "old");
        change.findViewById(R.id.forget_btn).performClick();
        TestServer.await(change::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", PreferencesUtils.getString(change, "password", null));
        HttpMethods http = HttpMethods.getInstence();
        // Login goes straight through HttpMethods with the same encryption; code 200 means the new
        // password is accepted.
        assertEquals(200, TestServer.call(o -> http.login(o, phone, Utils.Encrypt("new"))).getCode());
    }
}
