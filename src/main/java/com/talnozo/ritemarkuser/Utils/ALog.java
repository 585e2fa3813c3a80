package com.talnozo.ritemarkuser.Utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Logs its arguments, joined by spaces, under the tag "ALog".
 */
public class ALog {
    private static final String TAG = "ALog";

    public static void e(Object... contents) {
        Log.e(TAG, TextUtils.join(" ", contents));
    }

    public static void d(Object... contents) {
        Log.d(TAG, TextUtils.join(" ", contents));
    }

    public static void i(Object... contents) {
        Log.i(TAG, TextUtils.join(" ", contents));
    }
}
