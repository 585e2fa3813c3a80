/*
 * Tests the home-repair and feedback lists for a user who at first has no village. Each list first
 * shows a dialog whose 确定 opens ChangeUserInfoActivity. After the user is bound, the list's right
 * icon opens the form, and what the form sends shows in the list that is still open. Further
 * checks cover a recycled repair row losing its avatar, a reply to a feedback, and loading the
 * second page after the first request for it fails. opened builds the intent the lists read, and
 * text reads a view in the first row.
 */
package com.talnozo.ritemarkuser.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.talnozo.ritemarkuser.Adapter.HomeMaintainAdapter;
import com.talnozo.ritemarkuser.Base.HttpConfig;
import com.talnozo.ritemarkuser.Model.HomeRepairsInfo;
import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.TestServer;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * B8 home-repair records and B11 feedback with replies: a user with no village is offered the
 * profile; once bound, what he sends from the list's right icon (B9, B12) shows in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairAndFeedbackListsTest {

    @After
    public void forgetStorage() throws Exception {
        CommunityUser.forgetStorage();
    }

    @Test
    public void repairRecordsAskForAVillageThenShowTheRequestSentFromThem() throws Exception {
        // Only this test sends a photo, so only it sets up storage; forgetStorage still runs after
        // every test in the class.
        CommunityUser.storage();
        UserInfo user = TestServer.login("13710000051", "pw");
        HomeMaintainActivity list = Robolectric.buildActivity(HomeMaintainActivity.class, opened(1)).setup().get();
        offersTheProfile(list);
        // The list stays open while the user is bound, and it is the list checked after the form
        // is sent.
        CommunityUser.bind(user);

        list.findViewById(R.id.common_iv_right).performClick();
        HomeRepairsActivity form = Robolectric.buildActivity(HomeRepairsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.time_edit_select).performClick();
        CommunityUser.tap(ShadowDialog.getLatestDialog(), "确定");
        ((EditText) form.findViewById(R.id.homeepairs_content)).setText("阳台漏水");
        RepairAndFeedbackFormsTest.photo(form, R.id.image_post1);
        // Sending the form must make the open list reload, because the wait below reads that
        // list's rows.
        form.findViewById(R.id.homer_pairs_but).performClick();
        RecyclerView rows = list.findViewById(R.id.home_recycler);
        TestServer.await(() -> rows.getChildCount() == 1);
        assertEquals("阳台漏水", text(rows, R.id.issue_message));
        assertEquals("目前状态:暂未处理", text(rows, R.id.maintain_type));
        // The photo sent with the request makes the row's first image visible.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.repairimg1).getVisibility());

        // A row that showed a user's avatar, recycled for a record whose user has none, shows the placeholder.
        HomeRepairsInfo pictured = new HomeRepairsInfo();
        // A fresh HomeRepairsInfo already holds a UserInfo, so its icon can be set directly.
        pictured.getUserInfo().setIcon(HttpConfig.Base_URL + "/img/avatar.png");
        HomeMaintainAdapter adapter = new HomeMaintainAdapter(R.layout.item_homemaintain, Arrays.asList(pictured, new HomeRepairsInfo()));
        // Shopper.bound returns a holder bound at position 0. The wait is for the round avatar the
        // image loader sets on it.
        BaseViewHolder row = Shopper.bound(list, adapter, 0);
        ImageView avatar = row.getView(R.id.maintain_header_Portraits);
        TestServer.await(() -> avatar.getDrawable() instanceof CircleBitmapDisplayer.CircleDrawable);
        // Rebinding the same holder to the record with no icon must replace the round avatar with
        // ic_launcher.
        adapter.bindViewHolder(row, 1);
        assertEquals(R.mipmap.ic_launcher, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void feedbackAsksForAVillageThenShowsTheFeedbackSentAndTakesAReply() {
        UserInfo user = TestServer.login("13710000052", "pw");
        MySuggestActivitys list = Robolectric.buildActivity(MySuggestActivitys.class, opened(0)).setup().get();
        offersTheProfile(list);
        CommunityUser.bind(user);
        // ChangeUserInfoActivity tells the profile listeners once the village is saved.
        EventBusUtil.sendEvent(new Event(1048608));

        list.findViewById(R.id.common_iv_right).performClick();
        OpinionActivity form = Robolectric.buildActivity(OpinionActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.edit_opinion_title)).setText("电梯");
        ((EditText) form.findViewById(R.id.edit_opinion_note)).setText("二号电梯异响");
        form.findViewById(R.id.but_opinion).performClick();
        RecyclerView rows = list.findViewById(R.id.recycler);
        TestServer.await(() -> rows.getChildCount() == 1);
        assertEquals("电梯", text(rows, R.id.item_suggest_title));

        ((EditText) rows.getChildAt(0).findViewById(R.id.item_suggest_et)).setText("谢谢处理");
        rows.getChildAt(0).findViewById(R.id.item_suggest_send).performClick();
        // The reply shows under the row, prefixed with 我:, once the server accepts it.
        TestServer.await(() -> "我: 谢谢处理".equals(text(rows, R.id.item_suggest_replies)));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNextPageLostToTheNetworkIsAskedForAgainOnTheNextScroll() {
        // 翠湖小区, so that the other tests' village lists do not show these.
        UserInfo user = CommunityUser.bind(TestServer.login("13710000053", "pw"), 2L);
        // There are 11 of each record and a page holds 10, so the second page holds exactly one
        // row.
        for (int i = 0; i < 11; i++) {
            // The same form map is sent to both endpoints, with userid, title, note and
            // servicestime.
            Map<String, RequestBody> sent = Buyer.form(new String[][]{{"userid", String.valueOf(user.getUserid())},
                    {"title", "第" + i + "条"}, {"note", "第" + i + "条"}, {"servicestime", "2026-12-20"}});
            TestServer.ok(o -> HttpMethods.getInstence().PostrepairsInfo(o, sent));
            TestServer.ok(o -> HttpMethods.getInstence().PostfeedbackInfo(o, sent));
        }
        nextPageAfterALoss(Robolectric.buildActivity(HomeMaintainActivity.class, opened(0)).setup().get()
                .findViewById(R.id.home_recycler));
        nextPageAfterALoss(Robolectric.buildActivity(MySuggestActivitys.class, opened(0)).setup().get()
                .findViewById(R.id.recycler));
    }

    /** Shows the last of the first page's ten rows while the network drops, then scrolls up and down again. */
    private static void nextPageAfterALoss(RecyclerView rows) {
        TestServer.awaitAnswers();
        // The first page holds ten rows.
        assertEquals(10, rows.getAdapter().getItemCount());
        // With no view cache, rows that scroll away are not kept bound, so scrolling back to
        // position 9 binds it again.
        rows.setItemViewCacheSize(0);
        TestServer.failNextRequest();
        // Showing row 9 asks for the next page. That request fails, and the count stays at 10.
        scrollTo(rows, 9);
        TestServer.awaitAnswers();
        assertEquals(10, rows.getAdapter().getItemCount());
        scrollTo(rows, 0);
        scrollTo(rows, 9);
        // Scrolling up and back to 9 asks again, and this time the eleventh record arrives.
        TestServer.await(() -> rows.getAdapter().getItemCount() == 11);
    }

    private static void scrollTo(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As the home grid opens the lists: "p" in the bundle "b" (1 = the village's, 0 = the user's own). */
    private static Intent opened(int p) {
        Bundle b = new Bundle();
        b.putInt("p", p);
        return new Intent().putExtra("b", b);
    }

    /** The server answers 用户没有绑定小区！; 确定 fetches the profile and opens it to bind one. */
    private static void offersTheProfile(android.app.Activity list) {
        // The check skips the ProgressDialog shown during loading and waits for the message
        // dialog.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        CommunityUser.tap(ShadowDialog.getLatestDialog(), "确定");
        // TestServer.started supplies the intent the list starts after 确定.
        Intent profile = TestServer.started(list);
        assertEquals(ChangeUserInfoActivity.class.getName(), profile.getComponent().getClassName());
        // The profile screen is opened with type 1 in its extras.
        assertEquals(1, profile.getIntExtra("type", 0));
    }

    /**
     * Reads row 0 only; callers use it while the list shows a single row.
     */
    private static String text(RecyclerView rows, int id) {
        return ((TextView) rows.getChildAt(0).findViewById(id)).getText().toString();
    }
}
