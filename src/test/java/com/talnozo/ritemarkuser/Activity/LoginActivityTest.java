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

import java.util.function.Consumer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void loginStoresTheUserAndClosesOnlyWithTheRightPassword() {
        StubServer server = TestServer.start();
        HttpMethods http = HttpMethods.getInstence();
        String phone = "13900000077";
        // An account whose password is set the way the password screens send it.
        send(o -> http.AskVCodeRegister(o, phone, 1));
        send(o -> http.register(o, phone, server.smsCode(phone), "1"));
        send(o -> http.AskVCodeRegister(o, phone, 2));
        send(o -> http.forgetPSW(o, phone, Utils.Encrypt("pw1"), server.smsCode(phone)));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_phone)).setText(phone);
        EditText password = login.findViewById(R.id.login_password_et);

        password.setText("pw2");
        login.findViewById(R.id.login_btn).performClick();
        TestServer.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, PreferencesUtils.getLong(login, "userid", 0));
        assertFalse(login.isFinishing());

        password.setText("pw1");
        login.findViewById(R.id.login_btn).performClick();
        TestServer.await(login::isFinishing);
        long userid = PreferencesUtils.getLong(login, "userid", 0);
        assertTrue(userid != 0);
        assertTrue(UserState.getUserSate().isIs_register());
        assertEquals(userid, UserState.getUserSate().getUserid());
    }

    /** One request through HttpMethods, waited for on the main looper. */
    private static <T> void send(Consumer<Observer<T>> request) {
        final boolean[] done = new boolean[1];
        request.accept(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(T t) {
                done[0] = true;
            }

            @Override
            public void onError(Throwable e) {
                done[0] = true;
            }

            @Override
            public void onComplete() {
            }
        });
        TestServer.await(() -> done[0]);
    }
}
