/*
 * Drives three community list screens against the test server, waiting for each RecyclerView to
 * fill before reading its rows. The two article tests click the first row and rebuild the detail
 * screen from the Intent that the list started. They then check the detail screen's title bar, and
 * check that the page fetched from the URL it loaded matches the row. The notices test checks only
 * the item count and the first title, for a user bound to a village.
 */
package com.talnozo.ritemarkuser.Activity;

import static com.talnozo.ritemarkuser.Activity.Shopper.fetch;
import static com.talnozo.ritemarkuser.Activity.Shopper.loadedUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B7 notices, B13 culture and B14 calligraphy lists, and B15 reading an article, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class CommunityArticlesTest {

    @Test
    public void cultureArticleOpensItsPageFromTheServer() throws Exception {
        // Logs in and saves the user's village on the server before the screen is built, because
        // the list loads as part of setup.
        CommunityUser.bind(TestServer.login("13710000001", "pw"));
        CommunityActivity list = Robolectric.buildActivity(CommunityActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Rows arrive asynchronously, so reading child 0 before this wait would find an empty
        // RecyclerView.
        TestServer.await(() -> recycler.getChildCount() > 0);
        assertEquals("文化教育", title(recycler.getChildAt(0), R.id.item_tv_community_from));

        recycler.getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // The list passes the article type as an int extra; the default 0 makes a missing extra
        // fail this assertion.
        assertEquals(1, open.getIntExtra("type", 0));
        // The detail screen is built from the exact Intent the click started, so it sees the
        // extras the list put there.
        ComunityDetailActivity detail = Robolectric.buildActivity(ComunityDetailActivity.class, open).setup().get();
        assertEquals("文化教育", ((TextView) detail.findViewById(R.id.common_tv_center)).getText().toString());
        String page = fetch(loadedUrl(detail));
        // The row's title must follow an opening h3 tag in the page, which ties the loaded article
        // to the clicked row; the page text doubles as the failure message.
        assertTrue(page, page.contains("<h3>" + title(recycler.getChildAt(0), R.id.item_tv_community_title)));
    }

    @Test
    public void calligraphyListShowsOnlyItsTypeAndOpensUnderItsTitle() throws Exception {
        // No user is logged in or bound here, unlike the other two tests.
        TestServer.start();
        MoreCalligraphyActivity list = Robolectric.buildActivity(MoreCalligraphyActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        TestServer.await(() -> recycler.getChildCount() > 0);
        // Every laid-out row, not just the first, must carry the calligraphy label, so a mixed
        // list fails.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            assertEquals("字画鉴赏", title(recycler.getChildAt(i), R.id.item_tv_community_from));
        }
        recycler.getChildAt(0).performClick();
        ComunityDetailActivity detail = Robolectric.buildActivity(ComunityDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("字画鉴赏", ((TextView) detail.findViewById(R.id.common_tv_center)).getText().toString());
        assertTrue(fetch(loadedUrl(detail)).contains(title(recycler.getChildAt(0), R.id.item_tv_community_title)));
    }

    @Test
    public void noticesAreThoseOfTheUsersVillageAndOfAll() {
        CommunityUser.bind(TestServer.login("13710000002", "pw"));
        CommunityNoteActivity list = Robolectric.buildActivity(CommunityNoteActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        TestServer.await(() -> recycler.getChildCount() > 0);
        // The adapter count covers every loaded item, not only the rows laid out on screen.
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals("关于小区停水的通知", title(recycler.getChildAt(0), R.id.item_tv_community_title));
    }

    /**
     * A missing id makes getText throw a NullPointerException; a view that is not a TextView
     * throws a ClassCastException.
     */
    static String title(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
