package com.talnozo.ritemarkuser;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.talnozo.ritemarkuser.Model.ResponseResult;
import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.Model.UserState;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the replacement server in-process on a free port, a wait for the answers that
 * the app's observers get on the main looper, requests sent through HttpMethods, and users made
 * through the server.
 */
public class TestServer {
    private static StubServer server;
    /** This test's app, and its requests (those with a BaseObserver) not yet answered on the main looper. */
    private static Application countedFor;
    private static AtomicInteger unanswered;
    /** Whether the app's next request is lost on the way back, as when the network drops. */
    private static volatile boolean failNext;

    /** Starts the server once (per Robolectric sandbox) and points the app at it; call it before any app class. */
    public static synchronized StubServer start() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("ritemark.server", "http://127.0.0.1:" + server.getPort());
            RxJavaPlugins.setOnObservableSubscribe((source, observer) ->
                    observer instanceof BaseObserver ? counted(observer) : observer);
        }
        return server;
    }

    /** Runs the main looper until every request that the app has sent has been answered. */
    public static void awaitAnswers() {
        await(() -> countedFor != RuntimeEnvironment.getApplication() || unanswered.get() == 0);
    }

    /** The app's next request gets a network error in place of the server's answer. */
    public static void failNextRequest() {
        failNext = true;
    }

    private static <T> Observer<T> counted(Observer<T> observer) {
        if (countedFor != RuntimeEnvironment.getApplication()) {
            countedFor = RuntimeEnvironment.getApplication();
            unanswered = new AtomicInteger();
        }
        AtomicInteger count = unanswered;
        count.incrementAndGet();
        boolean fails = failNext;
        failNext = false;
        return new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                try {
                    if (fails) observer.onError(new java.net.ConnectException("network is unreachable"));
                    else observer.onNext(t);
                } finally {
                    count.decrementAndGet();
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    observer.onError(e);
                } finally {
                    count.decrementAndGet();
                }
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        };
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("no answer from the server in time");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen that this one starts, once it has started one. */
    public static Intent started(Activity screen) {
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Sends one request through HttpMethods and waits for its answer on the main looper. */
    public static <T> ResponseResult<T> call(Consumer<Observer<ResponseResult<T>>> request) {
        final Object[] answer = new Object[1];
        request.accept(new Observer<ResponseResult<T>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseResult<T> r) {
                answer[0] = r;
            }

            @Override
            public void onError(Throwable e) {
                answer[0] = e;
            }

            @Override
            public void onComplete() {
            }
        });
        await(() -> answer[0] != null);
        if (answer[0] instanceof Throwable) throw new AssertionError((Throwable) answer[0]);
        @SuppressWarnings("unchecked") ResponseResult<T> r = (ResponseResult<T>) answer[0];
        return r;
    }

    /** The obj of a request's answer, which must be 200. */
    public static <T> T ok(Consumer<Observer<ResponseResult<T>>> request) {
        ResponseResult<T> r = call(request);
        assertEquals(r.getMsg(), 200, r.getCode());
        return r.getObj();
    }

    /** Registers the phone through its SMS code, sets the password through 找回密码 and logs in. */
    public static UserInfo user(String phone, String password) {
        start();
        HttpMethods http = HttpMethods.getInstence();
        ok(o -> http.AskVCodeRegister(o, phone, 1));
        ok(o -> http.register(o, phone, server.smsCode(phone), "1"));
        ok(o -> http.AskVCodeRegister(o, phone, 2));
        ok(o -> http.forgetPSW(o, phone, password, server.smsCode(phone)));
        return ok(o -> http.login(o, phone, password));
    }

    /** A user made as user() makes one, left logged in as LoginActivity leaves one. */
    public static UserInfo login(String phone, String password) {
        UserInfo user = user(phone, password);
        PreferencesUtils.putLong(RuntimeEnvironment.getApplication(), "userid", user.getUserid());
        UserState.getUserSate().setUserid(user.getUserid());
        UserState.getUserSate().setIs_register(true);
        return user;
    }
}
