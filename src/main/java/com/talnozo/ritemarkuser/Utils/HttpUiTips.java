package com.talnozo.ritemarkuser.Utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The loading dialog shown while a request runs. One dialog at a time: showing a new one closes
 * the one before. HttpDialogUtils and CustomWaitDialogUtil close this same dialog.
 */
public class HttpUiTips {
    private static ProgressDialog dialog;

    public static void showDialog(Context context, boolean cancelable, String title) {
        dismissDialog(context);
        dialog = new ProgressDialog(context);
        dialog.setMessage(title);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void dismissDialog(Context context) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException e) {
                // Its window went with the screen that showed it.
            }
        }
        dialog = null;
    }
}
