/*
 * Adapts an RxJava observer to server replies wrapped in ResponseResult, with an optional loading
 * dialog, and turns each outcome into onSuccess or onFailure. onSubscribe stores the Disposable,
 * and onNext disposes it after the first reply, so onSubscribe must run before onNext. A reply
 * with code 200 hands its payload to the subclass's onSuccess. Any other code goes to onFailure,
 * as does any thrown error, which onError first maps by exception type to a code and message.
 * errorCode and errorMsg are instance fields that onError and getErrorMsg overwrite, and onFailure
 * shows the result as a toast.
 */
package com.talnozo.ritemarkuser.Retrofit;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talnozo.ritemarkuser.Model.ResponseResult;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.HttpUiTips;
import com.talnozo.ritemarkuser.Utils.MyToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<ResponseResult<T>> {

    private static Gson gson = new Gson();

    // 全局配置， 请求成功的代数
    private final int RESPONSE_CODE_OK = 200;
    private final int RESPONSE_FATAL_EOR = 500;

    private final String TAG = BaseObserver.class.getSimpleName();

    /**
     * Defaults passed to onFailure when the Throwable matches no branch in onError; values written
     * by an earlier onError on this instance are not reset.
     */
    private int errorCode = -1111;
    private String errorMsg = "未知的错误！";
    private Disposable disposable;
    private Context mContext;

    public BaseObserver(Context mCtx) {
        this.mContext = mCtx;
    }

    /**
     * When loadingState is true the dialog appears at construction, and both onNext and onError
     * dismiss it.
     */
    public BaseObserver(Context mCtx, boolean loadingState, String title) {
        this.mContext = mCtx;
        if (loadingState) {
            HttpUiTips.showDialog(mCtx, true, title);
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(ResponseResult<T> response) {
        HttpUiTips.dismissDialog(mContext);
        // The check keeps dispose from running twice; once disposed, the stream sends this
        // observer nothing further.
        if (!disposable.isDisposed()) {
            disposable.dispose();  // 切断连接 ，相当于OKHttp的cancel
        }
        // Only code 200 counts as success; a reply with code 500, for example, goes to onFailure
        // with the server's message, and onSuccess is not called.
        if (response.getCode() == RESPONSE_CODE_OK) {
            onSuccess(response.getObj(), mContext);
        } else {  // 全局拦截错误信息
            onFailure(response.getCode(),response.getMsg());
        }
    }

    @Override
    public final void onError(Throwable e) {
        HttpUiTips.dismissDialog(mContext);
        // Checks run top to bottom and the first matching type wins; the IOException subtypes
        // below are not RuntimeExceptions, so they still reach their own branches.
        if (e instanceof HttpException) {  //   HTTP错误
            HttpException httpException = (HttpException) e;
            errorCode = httpException.code();
            errorMsg = httpException.getMessage();
            getErrorMsg(httpException);
        } else if (e instanceof SocketTimeoutException) { // 请求超时
            // Every branch except HttpException reports code 500, so onFailure toasts it directly,
            // without the main-thread check in disposeEorCode.
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "服务器响应超时";
        } else if (e instanceof ConnectException) {
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "网络连接异常，请检查网络";
        } else if (e instanceof RuntimeException) {  //运行时错误
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "运行时错误";
        } else if (e instanceof UnknownHostException) {
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "无法解析主机，请检查网络连接";
        } else if (e instanceof UnknownServiceException) {
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "未知的服务器错误";
        } else if (e instanceof IOException) {
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "没有网络，请检查网络连接";
        }
        onFailure(errorCode, errorMsg);
    }

    @Override
    public final void onComplete() {

    }

    /**
     * Subclasses may override this; code 500 is toasted here, and every other code is routed
     * through disposeEorCode.
     */
    public void onFailure(int code, String erorMsg) {
        if (code == RESPONSE_FATAL_EOR) {
            if (mContext != null) {
                ALog.e("tishi", erorMsg);
                // erorMsg must be non-null here, since equals is called on it.
                if (erorMsg.equals("用户不存在或已失效！")){
                    MyToast.showToast(mContext,"请先登录");
                }else {
                    MyToast.showToast(mContext, erorMsg);
                }
            }
        } else {
            disposeEorCode(erorMsg, code);
        }
    }

    /**
     * 处理错误码
     * 通过Toast提示异常
     *
     * @param errorcode code
     */
    private final void disposeEorCode(String erorMsg, int errorcode) {
        // Toasts only with a context and on the thread named "main"; on any other thread the
        // message is dropped.
        if (mContext != null && Thread.currentThread().getName().equals(Thread_Main)) {
            ALog.e("捕获异常问题 输出" + erorMsg + "   code=" + errorcode, 0);
            MyToast.showToast(mContext, erorMsg);
        }
    }

    /**
     * Thread name compared against in disposeEorCode.
     */
    public static final String Thread_Main = "main";


    /**
     * Called from onNext with the reply's payload and the stored context, only when the code is
     * 200.
     */
    public abstract void onSuccess(T obj, Context mCtx);


    /**
     * 此方法获取异常的信息
     *
     * @param httpException 异常
     */
    private final void getErrorMsg(HttpException httpException) {
        // Any exception while parsing or toasting is caught and printed, so onError still goes on
        // to call onFailure.
        try {
            //默认的错误信息
            String string = "";
            ResponseResult responseResult = gson.fromJson(string, ResponseResult.class);
            if (responseResult != null) {
                errorCode = responseResult.getCode();
                errorMsg = responseResult.getMsg();
                ALog.e("捕获异常问题 输出" + errorMsg + "   code=" + errorCode, 0);
                Toast.makeText(mContext, "回调 Retrofit包下的BaseObserver类的getErrorMsg(HttpException httpException)方法 捕获异常问题 输出" + errorMsg + "   code=" + errorCode, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
