/*
 * Tests the registration screen, opened both from the login screen's link and directly.
 * openFromLogin taps a link on a fresh LoginActivity, checks the screen the started intent names,
 * and builds that screen from the same intent. type sets a text field, and click taps a control
 * and then checks the toast. The first test registers using the image code from CodeUtils and the
 * SMS code the server holds. The second test walks through each refusal, in the order the screen
 * checks them.
 */
package com.talnozo.ritemarkuser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.TestServer;
import com.talnozo.ritemarkuser.Utils.CodeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /** The screen the login screen's 注册账号 link opens. */
    static <T extends Activity> T openFromLogin(Class<T> screen, int link) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(link).performClick();
        Intent started = shadowOf(login).getNextStartedActivity();
        // Fails early if the link starts a screen other than the one asked for.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id, String toast) {
        // click suits only checks that answer at once: it reads the toast straight after the tap,
        // with no wait for the server.
        activity.findViewById(id).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerWithAnEmptyPhoneThenWithGoodInput() {
        StubServer server = TestServer.start();
        RegisterActivity register = openFromLogin(RegisterActivity.class, R.id.login_tv_register);
        // An empty phone is refused before anything else.
        click(register, R.id.register_btn, "请输入手机号！");

        String phone = "13540000001";
        type(register, R.id.register_et_phone, phone);
        // getCode returns the image code currently drawn, so the typed value matches it.
        type(register, R.id.register_et_code_image, CodeUtils.getInstance().getCode());
        register.findViewById(R.id.register_tv_get_code).performClick();
        TestServer.await(() -> "验证码发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The SMS code is read from the server this test started, as the code sent to this phone.
        type(register, R.id.login_password_et, server.smsCode(phone));
        register.findViewById(R.id.register_btn).performClick();
        TestServer.await(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeRequestAndRegisterStopAtEachMissingOrWrongInput() {
        TestServer.start();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register, R.id.register_tv_get_code, "请输入图形验证码");
        // Dropping the first character gives a wrong image code, which is refused once an empty
        // code has been refused.
        type(register, R.id.register_et_code_image, CodeUtils.getInstance().getCode().substring(1));
        click(register, R.id.register_tv_get_code, "请输入正确的图形验证码");
        type(register, R.id.register_et_code_image, CodeUtils.getInstance().getCode());
        click(register, R.id.register_tv_get_code, "请输入手机号！");
        // Ten digits, one short of the eleven in the accepted numbers, is refused as a wrong
        // phone.
        type(register, R.id.register_et_phone, "1354000000");
        click(register, R.id.register_tv_get_code, "请输入正确的手机号！");

        type(register, R.id.register_et_phone, "13540000002");
        // A valid phone with no SMS code typed stops register on the client with 请输入验证码.
        click(register, R.id.register_btn, "请输入验证码");
        type(register, R.id.login_password_et, "123456");
        // The server checks the SMS code, and takes no phone twice.
        register.findViewById(R.id.register_btn).performClick();
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // TestServer.user creates 13540000003 beforehand, so the code request for that number is
        // refused.
        TestServer.user("13540000003", "pw");
        type(register, R.id.register_et_phone, "13540000003");
        register.findViewById(R.id.register_tv_get_code).performClick();
        TestServer.await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // 不同意 in the agreement dialog unticks the box.
        register.findViewById(R.id.tv_user_agreement).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the dialog's button handling run before register is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        click(register, R.id.register_btn, "请同意用户协议");
        // With the agreement unticked, register is refused and the screen stays open.
        assertFalse(register.isFinishing());
    }
}
