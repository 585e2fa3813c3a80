/*
 * Drives ShopFragment inside a bare AppCompatActivity against the in-process TestServer, and
 * checks where each tap on the shop's front page leads by reading the Intent that Robolectric
 * records for the next started activity. Before each click, the test waits until the server's data
 * has filled the banners and lists. At the end it switches the pager to page 3 and checks that the
 * back button returns it to page 0. The share entry is checked once before TestServer.login and
 * once after it, so the login must stay between those two taps.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.talnozo.ritemarkuser.Activity.ComunityDetailActivity;
import com.talnozo.ritemarkuser.Activity.DailyActivity;
import com.talnozo.ritemarkuser.Activity.GoodDetailActivity;
import com.talnozo.ritemarkuser.Activity.LoginActivity;
import com.talnozo.ritemarkuser.Activity.SearchActivity;
import com.talnozo.ritemarkuser.Activity.ShoGoodsActivity;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.talnozo.ritemarkuser.Activity.Shopper.fetch;
import static com.talnozo.ritemarkuser.Activity.Shopper.list;
import static com.talnozo.ritemarkuser.Activity.Shopper.loadedUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 商城 tab (C1): ShopFragment's pager with the front page and the channel pages. */
@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {
    /**
     * Activity that hosts the fragment; tap() reads views and started activities from it, so it
     * must be set before tap is first called.
     */
    private AppCompatActivity host;

    /**
     * Clicks the view with this id in host and returns the Intent of the activity the click
     * started, or null if none was started; each call takes that Intent off Robolectric's queue,
     * so a second call no longer sees it.
     */
    private Intent tap(int id) {
        host.findViewById(id).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void frontPageOpensEachEntryAndTheChannelPagesListGoods() {
        // Started before the activity is built, so the app points at the stub server before it
        // sends any request.
        TestServer.start();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShopFragment shop = new ShopFragment();
        // commitNow attaches the fragment synchronously instead of on a later looper pass.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();

        TestServer.await(() -> host.findViewById(R.id.banner) != null);
        // The banner's first child is taken as its ViewPager.
        ViewPager top = (ViewPager) ((ViewGroup) host.findViewById(R.id.banner)).getChildAt(0);
        // The pager gets its adapter and pages only after the server's answer has been handled on
        // the main looper.
        TestServer.await(() -> top.getAdapter() != null && top.getChildCount() > 0);
        // The server supplies two upper-banner entries; the first opens the goods detail with
        // goods id 1.
        assertEquals(2, top.getAdapter().getCount());
        top.getChildAt(0).performClick();
        Intent goods = shadowOf(host).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), screen(goods));
        assertEquals(1L, goods.getLongExtra("goodsid", 0));
        // The lower banner's 文化教育 (urltype 2) opens its article.
        ViewPager bottom = (ViewPager) ((ViewGroup) host.findViewById(R.id.banner_bottom)).getChildAt(0);
        TestServer.await(() -> bottom.getAdapter() != null && bottom.getChildCount() > 0);
        bottom.getChildAt(0).performClick();
        Intent article = shadowOf(host).getNextStartedActivity();
        // The article screen is built from the Intent that the click started, and the URL it
        // loaded is fetched to check that it holds the article's title.
        assertTrue(fetch(loadedUrl(Robolectric.buildActivity(ComunityDetailActivity.class, article).setup().get())).contains("社区书法兴趣班开课啦"));

        // Shopper.list takes the RecyclerView out of the recycler view so that its rows can be
        // clicked.
        RecyclerView channels = list(host.findViewById(R.id.recycler));
        channels.getChildAt(1).performClick();
        Intent channel = shadowOf(host).getNextStartedActivity();
        assertEquals(ShoGoodsActivity.class.getName(), screen(channel));
        // The child at index 1 yields position 2, so this extra is not the raw child index.
        assertEquals(2, channel.getIntExtra("position", 0));
        assertEquals("周边菜场", channel.getStringExtra("title"));

        assertEquals(2, tap(R.id.ll_home_2).getIntExtra("type", 0));
        assertEquals(SearchActivity.class.getName(), screen(tap(R.id.common_iv_right)));
        // With no user stored, rl_home_share leads to LoginActivity; once TestServer.login has
        // stored a user id, the same tap opens DailyActivity.
        assertEquals(LoginActivity.class.getName(), screen(tap(R.id.rl_home_share)));
        TestServer.login("13900000631", "pw");
        assertEquals(DailyActivity.class.getName(), screen(tap(R.id.rl_home_share)));

        // Page 3 is the 周边菜场 channel (ftailtype 2): its goods in sections, with back to the front.
        shop.notifyActivity(3);
        // Waits until page 3's list holds eight items, the count that the server's data yields for
        // this channel.
        TestServer.await(() -> host.findViewById(R.id.main_recycler) != null
                && ((RecyclerView) host.findViewById(R.id.main_recycler)).getAdapter().getItemCount() == 8);
        // The back button shows only away from the front page; clicking it returns the pager to
        // page 0 and hides the button again.
        assertEquals(View.VISIBLE, host.findViewById(R.id.common_iv_back).getVisibility());
        host.findViewById(R.id.common_iv_back).performClick();
        assertEquals(0, ((ViewPager) host.findViewById(R.id.shop_viewpage)).getCurrentItem());
        assertEquals(View.INVISIBLE, host.findViewById(R.id.common_iv_back).getVisibility());
    }
}
