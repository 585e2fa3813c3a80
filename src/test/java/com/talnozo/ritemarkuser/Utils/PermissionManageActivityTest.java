/*
 * Exercises PermissionManageActivity.requestPermissions through a bare subclass. When the
 * permission is already held, the callback's granted runs at once and no system request is made.
 * Otherwise, the result passed to onRequestPermissionsResult decides between granted and denied.
 * Each callback appends a word to one StringBuilder, so the string records the order of the
 * answers across all three requests.
 */
package com.talnozo.ritemarkuser.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionManageActivityTest {

    /**
     * Empty subclass that Robolectric builds as the activity under test.
     */
    public static class PhotoScreen extends PermissionManageActivity {
    }

    /**
     * Shared by every request in the test, so the later asserts check the whole sequence, not just
     * the latest answer.
     */
    private final StringBuilder answers = new StringBuilder();
    private final PermissionManageActivity.RequestPermissionCallBack callBack = new PermissionManageActivity.RequestPermissionCallBack() {
        @Override
        public void granted() {
            answers.append("granted ");
        }

        @Override
        public void denied() {
            answers.append("denied ");
        }
    };

    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};

    @Test
    public void grantedAtOnceWhenHeldElseAfterTheSystemAnswer() {
        PhotoScreen screen = Robolectric.buildActivity(PhotoScreen.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        screen.requestPermissions(screen, STORAGE, callBack);
        assertEquals("granted ", answers.toString());
        // No request reached the system, because the permission was already held.
        assertNull(shadow.getLastRequestedPermission());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        screen.requestPermissions(screen, STORAGE, callBack);
        // The code the screen passed to the system; it is fed back in with the answer for that
        // request.
        int requestCode = shadow.getLastRequestedPermission().requestCode;
        screen.onRequestPermissionsResult(requestCode, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("granted denied ", answers.toString());

        // The system lets one request run at a time: a fresh screen asks again.
        screen = Robolectric.buildActivity(PhotoScreen.class).setup().get();
        screen.requestPermissions(screen, STORAGE, callBack);
        // The answer reuses the request code recorded from the first screen, and it reports
        // granted.
        screen.onRequestPermissionsResult(requestCode, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("granted denied granted ", answers.toString());
    }
}
