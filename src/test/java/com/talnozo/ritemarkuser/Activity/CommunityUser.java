package com.talnozo.ritemarkuser.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.Model.Village;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.TestServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Map;

/**
 * Test support of the community screens: a user bound to a village, the gallery's storage, a date
 * picked, and a tap on a dialog's button.
 */
final class CommunityUser {

    /** Binds the user to 阳光花园 (1), as the profile screen saves a village; gives the user. */
    static UserInfo bind(UserInfo user) {
        return bind(user, 1L);
    }

    /** Binds the user to the village, as the profile screen saves it; gives the user. */
    static UserInfo bind(UserInfo user, long villageid) {
        Village village = new Village();
        village.setVillageid(villageid);
        user.setVillage(village);
        TestServer.call(o -> HttpMethods.getInstence().saveUserInfo(o, user));
        return user;
    }

    /** A mounted storage where the gallery may be read. */
    static void storage() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        forgetStorage();
    }

    /** FileProvider keeps the storage root of the first test that used it; each test has its own. */
    static void forgetStorage() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Sets the date dialog last shown to today plus days, and confirms it. */
    static void pickDate(int days) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view of the dialog that shows this text. */
    static void tap(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no " + text);
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
