/*
 * Checks each permission, asks the system only for those not yet granted, and reports the outcome
 * through one stored callback.
 */
package com.talnozo.ritemarkuser.Utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens that need a runtime permission before a job: requestPermissions answers
 * through the callback, at once when everything is already granted, else after the system dialog.
 */
public abstract class PermissionManageActivity extends AppCompatActivity {

    /**
     * Tags the system request so onRequestPermissionsResult can ignore results that arrive with
     * other request codes.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 0x99;

    /**
     * The callback waiting for a system answer. Only one is kept, so a second request before the
     * answer replaces the first callback.
     */
    private RequestPermissionCallBack mCallBack;

    public interface RequestPermissionCallBack {
        void granted();

        void denied();
    }

    public void requestPermissions(Activity activity, String[] permissions, RequestPermissionCallBack callBack) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When nothing is missing, including for an empty permissions array, the answer is granted
        // at once and mCallBack is left untouched.
        if (missing.isEmpty()) {
            callBack.granted();
            return;
        }
        mCallBack = callBack;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSIONS || mCallBack == null) {
            return;
        }
        // The field is cleared before the callback runs, so a repeated result cannot answer twice
        // and the callback may start a new request.
        RequestPermissionCallBack callBack = mCallBack;
        mCallBack = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                callBack.denied();
                return;
            }
        }
        // An empty result array, such as from an interrupted request, counts as denied. For
        // example, results {granted, denied} already answered denied at the first denial in the
        // loop.
        if (grantResults.length > 0) {
            callBack.granted();
        } else {
            callBack.denied();
        }
    }
}
