/*
 * Robolectric tests that host HomeFragment in a bare FragmentActivity against TestServer. They
 * cover the article list, the banner and shortcut navigation, recovery after the server refuses a
 * stale login, picking a place in the search screen, and the music toggle. Started activities and
 * services are read from the host's shadow queues rather than launched. next removes one intent
 * per call, so the order of clicks and reads matters. music passes over other services' starts
 * until it reaches MusicService's.
 */
package com.talnozo.ritemarkuser.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.talnozo.ritemarkuser.Activity.ComunityDetailActivity;
import com.talnozo.ritemarkuser.Activity.GoodDetailActivity;
import com.talnozo.ritemarkuser.Activity.LoginActivity;
import com.talnozo.ritemarkuser.Activity.MoreCalligraphyActivity;
import com.talnozo.ritemarkuser.Activity.OneKeyPaymentActivity;
import com.talnozo.ritemarkuser.Activity.ScanActivity;
import com.talnozo.ritemarkuser.Activity.Shopper;
import com.talnozo.ritemarkuser.Amap.SeaechTextAddressActivity;
import com.talnozo.ritemarkuser.MyService.MusicService;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.TestServer;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** B1 the home tab against the replacement server, B2 choosing the location, B3 music, B16 the scan start. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void homeShowsTheLatestArticleAndItsShortcutsOpenTheirScreens() {
        TestServer.start();
        FragmentActivity host = home();
        RecyclerView rows = host.findViewById(R.id.home_recycler);
        // Three rows: the shortcut grid at 0, the row whose item_relative opens
        // MoreCalligraphyActivity at 1, and the latest article at 2.
        TestServer.await(() -> rows.getChildCount() == 3);
        assertEquals("《兰亭序》赏析", ((TextView) rows.getChildAt(2).findViewById(R.id.item_tv_community_title)).getText().toString());

        ViewGroup banner = (ViewGroup) ((ViewGroup) host.findViewById(R.id.home_banner)).getChildAt(0);
        // The first banner page opens the detail of goods 7.
        banner.getChildAt(0).performClick();
        Intent goods = next(host);
        assertEquals(GoodDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(7L, goods.getLongExtra("goodsid", 0));

        GridView grid = rows.getChildAt(0).findViewById(R.id.tab_gridview);
        // With no userid stored, shortcut 0 starts LoginActivity. Once a userid is written, the
        // same click opens OneKeyPaymentActivity.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(LoginActivity.class.getName(), next(host).getComponent().getClassName());
        PreferencesUtils.putLong(host, "userid", 1);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(OneKeyPaymentActivity.class.getName(), next(host).getComponent().getClassName());
        // Shortcut 6 starts ScanActivity with the prompt text in PROMPT_MESSAGE.
        grid.performItemClick(grid.getChildAt(6), 6, 6);
        Intent scan = next(host);
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("请扫描二维码", scan.getStringExtra("PROMPT_MESSAGE"));
        rows.getChildAt(1).findViewById(R.id.item_relative).performClick();
        assertEquals(MoreCalligraphyActivity.class.getName(), next(host).getComponent().getClassName());

        // The shortcut row opens no article of its own; the article row opens its article.
        rows.getChildAt(0).performClick();
        // This null means the shortcut row's click started nothing, since every earlier start has
        // already been read off the queue.
        assertNull(next(host));
        rows.getChildAt(2).performClick();
        Intent article = next(host);
        assertEquals(ComunityDetailActivity.class.getName(), article.getComponent().getClassName());
        ComunityDetailActivity detail = Robolectric.buildActivity(ComunityDetailActivity.class, article).setup().get();
        // The detail screen loads the article page for the id carried in the intent, here 7.
        assertTrue(Shopper.loadedUrl(detail).endsWith("/a/article/detail.do?id=7"));
    }

    @Test
    public void aHomeRefusedToAnOldLoginLoadsForTheUserWhoLogsIn() {
        TestServer.start();
        // A login that the server no longer has (用户不存在或已失效！).
        PreferencesUtils.putLong(RuntimeEnvironment.getApplication(), "userid", 999999);
        FragmentActivity host = home();
        RecyclerView rows = host.findViewById(R.id.home_recycler);
        // awaitAnswers waits for the outstanding requests so the refusal's toast has been shown
        // before it is read.
        TestServer.awaitAnswers();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        TestServer.login("13900000641", "pw");
        // The test relies on hiding and showing the fragment again to load the home rows for the
        // user now logged in.
        Fragment page = host.getSupportFragmentManager().getFragments().get(0);
        host.getSupportFragmentManager().beginTransaction().hide(page).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(page).commitNow();
        TestServer.await(() -> rows.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aPlacePickedInTheSearchBecomesTheHomeLabel() {
        TestServer.start();
        FragmentActivity host = home();
        TextView label = host.findViewById(R.id.common_tv_main_head_location);
        // No location fix comes on this machine: the label keeps its placeholder.
        assertEquals("定位", label.getText().toString());

        Intent open = new Intent(host, SeaechTextAddressActivity.class).putExtra("city", "杭州市")
                .putExtra("login", label.getText().toString());
        SeaechTextAddressActivity search = Robolectric.buildActivity(SeaechTextAddressActivity.class, open).setup().get();
        ListView places = search.findViewById(R.id.list_poi);
        // The search starts with three places for the city in the extras. Typing 花园 narrows them
        // to one at once, with no wait.
        TestServer.await(() -> places.getCount() == 3);
        ((EditText) search.findViewById(R.id.et_search)).setText("花园");
        assertEquals(1, places.getCount());
        // The row view comes straight from the adapter. Clicking it closes the search and writes
        // the place's name into the home label.
        places.getAdapter().getView(0, null, places).performClick();
        assertTrue(search.isFinishing());
        assertEquals("阳光花园", label.getText().toString());
    }

    @Test
    public void theMusicIconStopsAndStartsTheTune() throws Exception {
        TestServer.start();
        // Music is stored as on, so the first click sends the service 关, and the second sends 开
        // and stores it as on again.
        PreferencesUtils.putMusicStart(RuntimeEnvironment.getApplication(), true);
        FragmentActivity host = home();
        host.findViewById(R.id.common_iv_right_music).performClick();
        assertEquals("关", music(host).getStringExtra("control"));
        host.findViewById(R.id.common_iv_right_music).performClick();
        Intent on = music(host);
        assertEquals("开", on.getStringExtra("control"));
        assertTrue(PreferencesUtils.getMusicStart(host));

        // The device's player reads the tune: half a second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // The service is started with the 开 intent, and its private mPlayer field is read by
        // reflection to check that it plays.
        MusicService music = Robolectric.buildService(MusicService.class, on).create().startCommand(0, 1).get();
        Field player = MusicService.class.getDeclaredField("mPlayer");
        player.setAccessible(true);
        assertTrue(((MediaPlayer) player.get(music)).isPlaying());
    }

    private static FragmentActivity home() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow adds the fragment at once, so its views exist when home returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        return host;
    }

    /** The next start of the music service (the location client starts its own service too). */
    private static Intent music(FragmentActivity host) {
        Intent started;
        do {
            // Each pass removes one queued service start; the caller must have caused a
            // MusicService start, or the queue runs out.
            started = shadowOf(host).getNextStartedService();
        } while (!MusicService.class.getName().equals(started.getComponent().getClassName()));
        return started;
    }

    private static Intent next(FragmentActivity host) {
        // Removes and returns the next started activity's intent, or null when none is queued.
        return shadowOf(host).getNextStartedActivity();
    }
}
