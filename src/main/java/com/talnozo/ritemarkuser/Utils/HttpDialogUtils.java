package com.talnozo.ritemarkuser.Utils;

/**
 * Closes the loading dialog of HttpUiTips.
 */
public class HttpDialogUtils {
    public static void dismissDialog() {
        HttpUiTips.dismissDialog(null);
    }
}
