/*
 * Extends the barcode library's CaptureActivity and only calls its onCreate, adding no behaviour
 * of its own.
 */
package com.talnozo.ritemarkuser.Activity;

import android.os.Bundle;

import com.journeyapps.barcodescanner.CaptureActivity;

public class ScanActivity extends CaptureActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
