/*
 * Fills in the home-repair form and the feedback form, each with two photo slots, and reads the
 * sent record back from the server. Each test first submits with one field missing and checks the
 * refusal. It then fills that field, crops a picture into one slot and cancels the crop in the
 * other, and expects only the cropped picture on the stored record. photo drives the pick and crop
 * results through ShadowActivity. CommunityUser.storage runs before each test and forgetStorage
 * after it.
 */
package com.talnozo.ritemarkuser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import com.talnozo.ritemarkuser.Model.HomeRepairsInfo;
import com.talnozo.ritemarkuser.Model.SuggestInfo;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

/** B9 a repair request and B12 a feedback, each with a photo, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class RepairAndFeedbackFormsTest {

    @Before
    public void storage() throws Exception {
        CommunityUser.storage();
    }

    @After
    public void forgetStorage() throws Exception {
        CommunityUser.forgetStorage();
    }

    @Test
    public void repairRequestNeedsADateAndGoesOutWithItsPhoto() throws Exception {
        // The user is bound through CommunityUser.bind before the form opens, and the id is kept
        // to list the user's records afterwards.
        long userid = CommunityUser.bind(TestServer.login("13710000021", "pw")).getUserid();
        HomeRepairsActivity form = Robolectric.buildActivity(HomeRepairsActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.homeepairs_content)).setText("厨房水管漏水");
        form.findViewById(R.id.homer_pairs_but).performClick();
        // The content is filled but no visit time is chosen, so submitting stops with a toast and
        // sends nothing.
        assertEquals("请选择上门时间", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.time_edit_select).performClick();
        // Tapping 确定 in the time dialog accepts the time it shows.
        CommunityUser.tap(ShadowDialog.getLatestDialog(), "确定");
        photo(form, R.id.image_post1);
        // The second slot's crop is cancelled, so that slot should send no picture.
        photo(form, R.id.image_post2, Activity.RESULT_CANCELED);
        form.findViewById(R.id.homer_pairs_but).performClick();
        TestServer.await(form::isFinishing);

        // Page 1 of this user's repair records starts with the request just sent: image 1 is set
        // and image 2 is null.
        List<HomeRepairsInfo> mine = TestServer.<List<HomeRepairsInfo>>call(o -> HttpMethods.getInstence().getHomeRepairsData(o, 1, userid, 0)).getObj();
        assertEquals("厨房水管漏水", mine.get(0).getNote());
        assertNotNull(mine.get(0).getRepairimg1());
        assertNull(mine.get(0).getRepairimg2());
    }

    @Test
    public void feedbackNeedsATitleAndGoesOutWithItsPhoto() throws Exception {
        long userid = CommunityUser.bind(TestServer.login("13710000022", "pw")).getUserid();
        OpinionActivity form = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.edit_opinion_note)).setText("楼道灯坏了");
        form.findViewById(R.id.but_opinion).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.edit_opinion_title)).setText("三号楼");
        // The slots are the reverse of the repair test, so the stored feedback has image 1 null
        // and image 2 set.
        photo(form, R.id.opinion_img1, Activity.RESULT_CANCELED);
        photo(form, R.id.opinion_img2);
        form.findViewById(R.id.but_opinion).performClick();
        TestServer.await(form::isFinishing);
        assertEquals("提交成功,请等待审核!", ShadowToast.getTextOfLatestToast());

        List<SuggestInfo> mine = TestServer.<List<SuggestInfo>>call(o -> HttpMethods.getInstence().getOpinion(o, userid, 1, 0)).getObj();
        assertEquals("三号楼", mine.get(0).getTitle());
        assertNull(mine.get(0).getComImg1());
        assertNotNull(mine.get(0).getComImg2());
    }

    /** Picks a picture from the gallery for the slot and crops it, as the system apps would answer. */
    static void photo(Activity form, int slot) throws Exception {
        photo(form, slot, Activity.RESULT_OK);
    }

    /** Picks a picture for the slot; the crop answers cropResult, and only a crop that is done writes its file. */
    static void photo(Activity form, int slot, int cropResult) throws Exception {
        // Tapping the slot has to start a pick for result, and it must be ACTION_PICK.
        form.findViewById(slot).performClick();
        ShadowActivity screen = shadowOf(form);
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A picture is written to external storage, and its file Uri is returned as the data of
        // the pick result.
        File picture = ChangeUserInfoActivityTest.picture(new File(Environment.getExternalStorageDirectory(), "picked.png"));
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        // The crop intent names its output file in MediaStore.EXTRA_OUTPUT. The test writes that
        // file itself, and only when the crop result is RESULT_OK.
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (cropResult == Activity.RESULT_OK) ChangeUserInfoActivityTest.picture(new File(out.getPath()));
        screen.receiveResult(crop.intent, cropResult, new Intent());
        // Runs main-looper work posted within the next 800 ms before the caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertFalse(out.getPath().isEmpty());
    }
}
