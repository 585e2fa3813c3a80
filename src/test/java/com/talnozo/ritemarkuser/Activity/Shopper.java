package com.talnozo.ritemarkuser.Activity;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.talnozo.ritemarkuser.Model.ResponseResult;
import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.Model.UserState;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.TestServer;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import java.io.IOException;
import java.util.function.Consumer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Test support for the shop screens: a logged-in user, server calls, what a list or web view shows. */
public final class Shopper {
    private Shopper() {
    }

    /** Registers the phone, sets its password and stores the user as LoginActivity does; returns its id. */
    public static long login(Context context, String phone) {
        StubServer server = TestServer.start();
        HttpMethods http = HttpMethods.getInstence();
        call(o -> http.AskVCodeRegister(o, phone, 1));
        call(o -> http.register(o, phone, server.smsCode(phone), "1"));
        call(o -> http.AskVCodeRegister(o, phone, 2));
        call(o -> http.forgetPSW(o, phone, "pw", server.smsCode(phone)));
        UserInfo user = Shopper.<UserInfo>call(o -> http.login(o, phone, "pw")).getObj();
        PreferencesUtils.putLong(context, "userid", user.getUserid());
        UserState.getUserSate().setUserid(user.getUserid());
        UserState.getUserSate().setIs_register(true);
        return user.getUserid();
    }

    /** One request through HttpMethods, waited for; its envelope. */
    public static <T> ResponseResult<T> call(Consumer<Observer<ResponseResult<T>>> request) {
        final Object[] got = new Object[1];
        request.accept(new Observer<ResponseResult<T>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseResult<T> r) {
                got[0] = r;
            }

            @Override
            public void onError(Throwable e) {
                got[0] = new AssertionError(e);
            }

            @Override
            public void onComplete() {
            }
        });
        TestServer.await(() -> got[0] != null);
        if (got[0] instanceof AssertionError) throw (AssertionError) got[0];
        @SuppressWarnings("unchecked") ResponseResult<T> r = (ResponseResult<T>) got[0];
        return r;
    }

    /** The rows a list shows, laid out. */
    public static RecyclerView list(View list) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    /** The page the web view that AgentWeb put into ll_web loads, once it has one. */
    public static String loadedUrl(Activity activity) {
        ViewGroup web = activity.findViewById(R.id.ll_web);
        TestServer.await(() -> web.getChildCount() > 0);
        WebView view = (WebView) ((ViewGroup) web.getChildAt(0)).getChildAt(0);
        return shadowOf(view).getLastLoadedUrl();
    }

    /** The page the server gives for that address. */
    public static String fetch(String url) {
        try {
            return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
