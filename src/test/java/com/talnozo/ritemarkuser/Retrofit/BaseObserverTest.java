/*
 * Checks how BaseObserver routes a ResponseResult or a thrown error: code 200 hands obj to
 * onSuccess, while other codes and errors go to onFailure with a code and message. Where a loading
 * dialog was shown, each case must also close it. The observers are fed by calling onSubscribe,
 * onNext and onError directly, with no network or Rx stream, so the calls happen in exactly the
 * order the tests make them.
 */
package com.talnozo.ritemarkuser.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.talnozo.ritemarkuser.Model.ResponseResult;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.disposables.Disposables;
import okhttp3.ResponseBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    /**
     * A fresh activity from setUp for each test, used as the observer's context so that dialogs
     * and toasts have a window to attach to.
     */
    private Activity activity;

    /** Records what reaches onSuccess and onFailure. */
    private static class Recorder extends BaseObserver<String> {
        /**
         * Stays null until the matching callback runs, which lets the tests tell which path was
         * taken.
         */
        String success;
        /**
         * Boxed so that null means onFailure never ran.
         */
        Integer failureCode;
        String failureMsg;

        /**
         * With loading true, the superclass shows a dialog labeled "loading" as soon as the
         * observer is built; onSubscribe is called here, as a stream would call it, because the
         * tests call onNext and onError directly.
         */
        Recorder(Context context, boolean loading) {
            super(context, loading, "loading");
            onSubscribe(Disposables.empty());
        }

        @Override
        public void onSuccess(String obj, Context context) {
            success = obj;
        }

        @Override
        public void onFailure(int code, String msg) {
            failureCode = code;
            failureMsg = msg;
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void code200HandsObjToOnSuccessAndClosesTheLoadingDialog() {
        Recorder observer = new Recorder(activity, true);
        // The dialog opened by the constructor; it must still be showing before onNext closes it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        observer.onNext(new ResponseResult<>(200, "ok", "payload"));

        assertEquals("payload", observer.success);
        assertNull(observer.failureCode);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anyOtherCodeGoesToOnFailureWithItsCodeAndMsg() {
        // Built without a dialog, so only the routing of code 401 is checked.
        Recorder observer = new Recorder(activity, false);

        observer.onNext(new ResponseResult<>(401, "denied", "payload"));

        assertNull(observer.success);
        assertEquals(Integer.valueOf(401), observer.failureCode);
        assertEquals("denied", observer.failureMsg);
    }

    @Test
    public void eachTransportErrorGoesToOnFailureWithItsCodeAndMessage() {
        // SocketTimeoutException, ConnectException and UnknownHostException are all IOExceptions,
        // yet each expects its own message, so the observer must tell these subclasses apart from
        // a plain IOException; every error except the HTTP one maps to code 500.
        Map<Throwable, Object[]> cases = new LinkedHashMap<>();
        // The HTTP status, 404, becomes the code, and the message is the exception's own text.
        cases.put(new HttpException(Response.error(404, ResponseBody.create(null, ""))),
                new Object[]{404, "HTTP 404 Response.error()"});
        cases.put(new SocketTimeoutException(), new Object[]{500, "服务器响应超时"});
        cases.put(new ConnectException(), new Object[]{500, "网络连接异常，请检查网络"});
        cases.put(new UnknownHostException(), new Object[]{500, "无法解析主机，请检查网络连接"});
        cases.put(new IOException(), new Object[]{500, "没有网络，请检查网络连接"});
        cases.put(new IllegalStateException(), new Object[]{500, "运行时错误"});

        for (Map.Entry<Throwable, Object[]> c : cases.entrySet()) {
            // A new observer with a dialog for each case, so each error is also shown to close the
            // dialog that its own observer opened.
            Recorder observer = new Recorder(activity, true);
            observer.onError(c.getKey());
            // The simple class name labels every assertion, so a failure names its case.
            String name = c.getKey().getClass().getSimpleName();
            assertEquals(name, c.getValue()[0], observer.failureCode);
            assertEquals(name, c.getValue()[1], observer.failureMsg);
            assertFalse(name, ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void code500ToastsItsMsgAndAskForLoginWhenTheUserIsGone() {
        // With no onFailure override, the test sees only what the superclass itself does with code
        // 500: a toast.
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            public void onSuccess(String obj, Context context) {
            }
        };
        observer.onSubscribe(Disposables.empty());

        observer.onNext(new ResponseResult<String>(500, "库存不足", null));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());

        // This msg is not shown as it stands; the toast asks the user to log in instead.
        observer.onNext(new ResponseResult<String>(500, "用户不存在或已失效！", null));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
