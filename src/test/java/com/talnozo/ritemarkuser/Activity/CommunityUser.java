package com.talnozo.ritemarkuser.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnozo.ritemarkuser.Model.ResponseResult;
import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.Model.UserState;
import com.talnozo.ritemarkuser.Model.Village;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.TestServer;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Map;
import java.util.function.Consumer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import stubserver.StubServer;

/**
 * Test support of the community screens: a user made through the replacement server and logged in
 * as LoginActivity leaves one, a request waited for, a date picked, and a tap on a dialog's button.
 */
final class CommunityUser {

    /** Registers the phone, sets its password, logs in; with a village the user is bound to 阳光花园 (1). */
    static UserInfo login(String phone, boolean village) {
        StubServer server = TestServer.start();
        HttpMethods http = HttpMethods.getInstence();
        call(o -> http.AskVCodeRegister(o, phone, 1));
        call(o -> http.register(o, phone, server.smsCode(phone), "1"));
        call(o -> http.AskVCodeRegister(o, phone, 2));
        call(o -> http.forgetPSW(o, phone, "pw", server.smsCode(phone)));
        UserInfo user = call(o -> http.login(o, phone, "pw"));
        if (village) {
            Village v = new Village();
            v.setVillageid(1L);
            user.setVillage(v);
            call(o -> http.saveUserInfo(o, user));
        }
        PreferencesUtils.putLong(RuntimeEnvironment.getApplication(), "userid", user.getUserid());
        UserState.getUserSate().setUserid(user.getUserid());
        UserState.getUserSate().setIs_register(true);
        return user;
    }

    /** A mounted storage where the gallery may be read. */
    static void storage() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        forgetStorage();
    }

    /** FileProvider keeps the storage root of the first test that used it; each test has its own. */
    static void forgetStorage() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** One request through HttpMethods, waited for; gives the answer's obj. */
    static <T> T call(Consumer<Observer<ResponseResult<T>>> request) {
        final Object[] answer = new Object[2];
        request.accept(new Observer<ResponseResult<T>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseResult<T> r) {
                answer[0] = r.getObj();
                answer[1] = true;
            }

            @Override
            public void onError(Throwable e) {
                answer[1] = e;
            }

            @Override
            public void onComplete() {
            }
        });
        TestServer.await(() -> answer[1] != null);
        if (answer[1] instanceof Throwable) throw new AssertionError((Throwable) answer[1]);
        @SuppressWarnings("unchecked") T obj = (T) answer[0];
        return obj;
    }

    /** Sets the date dialog last shown to today plus days, and confirms it. */
    static void pickDate(int days) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view of the dialog that shows this text. */
    static void tap(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no " + text);
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
