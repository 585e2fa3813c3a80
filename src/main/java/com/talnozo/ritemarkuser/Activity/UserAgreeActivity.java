/*
 * Shows the user agreement layout and nothing else; no views are bound or changed after
 * setContentView.
 */
package com.talnozo.ritemarkuser.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.talnozo.ritemarkuser.R;

public class UserAgreeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agree);
    }
}
