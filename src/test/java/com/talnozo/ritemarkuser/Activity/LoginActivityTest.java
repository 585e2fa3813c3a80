package com.talnozo.ritemarkuser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import com.talnozo.ritemarkuser.Model.ResponseResult;
import com.talnozo.ritemarkuser.Model.UserInfo;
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
        String phone = "13900000077";
        account(phone, "pw1");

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

    /** An account with a password, made through the server the way the account screens make it. */
    static UserInfo account(String phone, String password) {
        StubServer server = TestServer.start();
        HttpMethods http = HttpMethods.getInstence();
        send(o -> http.AskVCodeRegister(o, phone, 1));
        send(o -> http.register(o, phone, server.smsCode(phone), "1"));
        send(o -> http.AskVCodeRegister(o, phone, 2));
        send(o -> http.forgetPSW(o, phone, Utils.Encrypt(password), server.smsCode(phone)));
        return LoginActivityTest.<UserInfo>send(o -> http.login(o, phone, Utils.Encrypt(password))).getObj();
    }

    /** Leaves behind what LoginActivity leaves on success. */
    static void signIn(Context context, UserInfo user) {
        PreferencesUtils.putLong(context, "userid", user.getUserid());
        UserState.getUserSate().setUserid(user.getUserid());
        UserState.getUserSate().setIs_register(true);
    }

    /** One request through HttpMethods, waited for on the main looper; its answer. */
    static <T> ResponseResult<T> send(Consumer<Observer<ResponseResult<T>>> request) {
        final Object[] answer = new Object[1];
        request.accept(new Observer<ResponseResult<T>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseResult<T> t) {
                answer[0] = t;
            }

            @Override
            public void onError(Throwable e) {
                answer[0] = e;
            }

            @Override
            public void onComplete() {
            }
        });
        TestServer.await(() -> answer[0] != null);
        if (answer[0] instanceof Throwable) throw new AssertionError((Throwable) answer[0]);
        @SuppressWarnings("unchecked")
        ResponseResult<T> result = (ResponseResult<T>) answer[0];
        return result;
    }
}
