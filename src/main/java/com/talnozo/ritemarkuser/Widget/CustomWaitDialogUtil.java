package com.talnozo.ritemarkuser.Widget;

import com.talnozo.ritemarkuser.Utils.HttpUiTips;

/**
 * Closes the loading dialog of HttpUiTips.
 */
public class CustomWaitDialogUtil {
    public static void stopWaitDialog() {
        HttpUiTips.dismissDialog(null);
    }
}
