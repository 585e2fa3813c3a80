package com.talnozo.ritemarkuser.Utils;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the WeChat share helper. The WeChat SDK and its service can't be had here, so
 * nothing is sent: every share ends in OnResponseListener.onFail with a message saying so.
 */
public class WXShare {

    public static final String WECHAT_UNAVAILABLE = "微信分享不可用";

    private OnResponseListener listener;

    public interface OnResponseListener {
        void onSuccess();

        void onCancel();

        void onFail(String errorMsg);
    }

    public WXShare(Activity activity) {
    }

    public void setListener(OnResponseListener listener) {
        this.listener = listener;
    }

    /**
     * Would share a link to a WeChat chat (scene 0) or to Moments (scene 1).
     */
    public void shareUrl(int scene, Context context, String url, String title, String description) {
        if (listener != null) {
            listener.onFail(WECHAT_UNAVAILABLE);
        }
    }
}
