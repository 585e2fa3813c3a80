/*
 * An empty subclass of ActivityCompat that adds no fields or methods.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.v4.app.ActivityCompat;

public class RefreshActivity extends ActivityCompat {
}
