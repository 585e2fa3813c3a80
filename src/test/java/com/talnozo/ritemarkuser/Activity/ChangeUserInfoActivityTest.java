/*
 * Drives the profile screen against the test server. One test fills and saves nickname, birthday,
 * village, sex and house number; the other picks, crops and uploads an avatar. Each test opens the
 * screen the way its callers do, with fetched user info in the intent, then registers itself on
 * the event bus so that onEvent collects the codes the screen posts. stopListening unregisters it
 * after every test, and results are read back from the server with fetch.
 */
package com.talnozo.ritemarkuser.Activity;

import static com.talnozo.ritemarkuser.Activity.RegisterActivityTest.click;
import static com.talnozo.ritemarkuser.Activity.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.TestServer;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChangeUserInfoActivityTest {
    /**
     * Codes of the events received while one test runs; JUnit builds a new instance for each test,
     * so the list starts empty each time.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(Event event) {
        events.add(event.getCode());
    }

    @After
    public void stopListening() {
        EventBusUtil.unregister(this);
    }

    /** The profile screen as its callers open it: with the user's info fetched from the server. */
    private ChangeUserInfoActivity open(String phone) {
        UserInfo info = fetch(TestServer.login(phone, Utils.Encrypt("pw")).getUserid());
        // The user info travels in the userinfo extra, as the screen's callers pass it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeUserInfoActivity.class).putExtra("userinfo", info);
        ChangeUserInfoActivity screen = Robolectric.buildActivity(ChangeUserInfoActivity.class, intent).setup().get();
        Spinner villages = screen.findViewById(R.id.sp_street);
        // The village spinner gets its adapter only once the villages have arrived, and later
        // steps select from it.
        TestServer.await(() -> villages.getAdapter() != null);
        // Registered only now, so only events posted after opening are collected.
        EventBusUtil.register(this);
        return screen;
    }

    private static UserInfo fetch(long userid) {
        return TestServer.<UserInfo>call(o -> HttpMethods.getInstence().getUserInfo(o, userid)).getObj();
    }

    @Test
    public void saveSendsNicknameSexBirthdayVillageAndHouseNumber() {
        ChangeUserInfoActivity screen = open("13540000031");
        // The save checks one field at a time, in the order nickname, birthday, village, then
        // house number, each with its own message.
        type(screen, R.id.user_et_change_nick, "");
        click(screen, R.id.user_bt_change_save, "请输入昵称");
        type(screen, R.id.user_et_change_nick, "小王");
        click(screen, R.id.user_bt_change_save, "请选择出生日期");

        screen.findViewById(R.id.user_rl_change_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the date dialog unchanged keeps the date it opened with, which the next
        // assertion fixes; idling lets posted updates reach the text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1992-01-01", screen.<TextView>findViewById(R.id.user_tv_change_date).getText().toString());
        click(screen, R.id.user_bt_change_save, "请选择小区");
        ((Spinner) screen.findViewById(R.id.sp_street)).setSelection(2);
        // The saved village id is asserted as 2 at the end.
        shadowOf(Looper.getMainLooper()).idle();
        click(screen, R.id.user_bt_change_save, "请填写门牌号");
        type(screen, R.id.edit_homes_number, "3-201");
        // This sex row is the one expected to save mysex as 1.
        screen.findViewById(R.id.user_ll_change_sex_nan).performClick();

        screen.findViewById(R.id.user_bt_change_save).performClick();
        // The screen finishes only after the server accepts the save; by then the collected codes
        // must include 1048608.
        TestServer.await(screen::isFinishing);
        assertTrue(events.contains(1048608));
        // The saved fields are read back from the server under the user id kept in preferences.
        UserInfo saved = fetch(PreferencesUtils.getLong(screen, "userid", 0));
        assertEquals("小王", saved.getUsernick());
        assertEquals(1, (int) saved.getMysex());
        assertEquals("3-201", saved.getHouseno());
        assertEquals(2L, (long) saved.getVillage().getVillageid());
    }

    @Test
    public void avatarIsPickedCroppedAndUploaded() throws IOException {
        ChangeUserInfoActivity screen = open("13540000032");
        // A phone with a card, whose user allows the storage permission.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The permission is granted before the click, so the screen can go straight to the gallery
        // pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.findViewById(R.id.user_rl_change_head).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The gallery hands back a picture on the card; the system crop then writes its output file.
        File picked = picture(new File(Environment.getExternalStorageDirectory(), "picked.png"));
        // The gallery answer carries a file URI on the external storage marked mounted above.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop request uses a content URI for its input, and its output extra names the file
        // the crop writes; the test writes a picture there itself, as no real crop runs.
        assertEquals("content", crop.getData().getScheme());
        picture(new File(((Uri) crop.getParcelableExtra("output")).getPath()));
        // The crop result comes back with no data, so the picture reaches the screen only through
        // the output file.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, null);

        // Advances the main looper by 800 ms so tasks posted with a delay up to then run before
        // the upload toast is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        TestServer.await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(events.contains(1048608));
        // The server must now hold an icon for the user.
        assertNotNull(fetch(PreferencesUtils.getLong(screen, "userid", 0)).getIcon());
    }

    /** Writes a small picture to the file. */
    static File picture(File file) throws IOException {
        // Creates missing parent folders; when they already exist mkdirs returns false, which is
        // ignored.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 ARGB bitmap written as PNG; PNG is lossless, so the quality of 100 has no
            // effect, and try-with-resources closes the stream even if compress throws.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

