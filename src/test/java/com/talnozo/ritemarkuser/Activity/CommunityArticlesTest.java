package com.talnozo.ritemarkuser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** B7 notices, B13 culture and B14 calligraphy lists, and B15 reading an article, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class CommunityArticlesTest {

    @Test
    public void cultureArticleOpensItsPageFromTheServer() throws Exception {
        CommunityUser.login("13710000001", true);
        CommunityActivity list = Robolectric.buildActivity(CommunityActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        TestServer.await(() -> recycler.getChildCount() > 0);
        assertEquals("文化教育", title(recycler.getChildAt(0), R.id.item_tv_community_from));

        recycler.getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("type", 0));
        ComunityDetailActivity detail = Robolectric.buildActivity(ComunityDetailActivity.class, open).setup().get();
        assertEquals("文化教育", ((TextView) detail.findViewById(R.id.common_tv_center)).getText().toString());
        String page = read(loadedUrl(detail));
        assertTrue(page, page.contains("<h3>" + title(recycler.getChildAt(0), R.id.item_tv_community_title)));
    }

    @Test
    public void calligraphyListShowsOnlyItsTypeAndOpensUnderItsTitle() throws Exception {
        TestServer.start();
        MoreCalligraphyActivity list = Robolectric.buildActivity(MoreCalligraphyActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        TestServer.await(() -> recycler.getChildCount() > 0);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            assertEquals("字画鉴赏", title(recycler.getChildAt(i), R.id.item_tv_community_from));
        }
        recycler.getChildAt(0).performClick();
        ComunityDetailActivity detail = Robolectric.buildActivity(ComunityDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("字画鉴赏", ((TextView) detail.findViewById(R.id.common_tv_center)).getText().toString());
        assertTrue(read(loadedUrl(detail)).contains(title(recycler.getChildAt(0), R.id.item_tv_community_title)));
    }

    @Test
    public void noticesAreThoseOfTheUsersVillageAndOfAll() {
        CommunityUser.login("13710000002", true);
        CommunityNoteActivity list = Robolectric.buildActivity(CommunityNoteActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        TestServer.await(() -> recycler.getChildCount() > 0);
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals("关于小区停水的通知", title(recycler.getChildAt(0), R.id.item_tv_community_title));
    }

    static String title(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String loadedUrl(android.app.Activity detail) {
        LinearLayout web = detail.findViewById(R.id.ll_web);
        WebView view = find(web);
        return shadowOf(view).getLastLoadedUrl();
    }

    private static WebView find(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return s.useDelimiter("\\A").next();
        }
    }
}
