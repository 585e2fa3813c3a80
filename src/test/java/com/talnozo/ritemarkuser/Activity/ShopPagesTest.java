/*
 * Robolectric tests against TestServer for screens that show server pages in a web view, one
 * shop's goods list, and the user's collections. A web screen is checked by the URL its WebView
 * last loaded, read through Shopper.loadedUrl. That URL is then fetched with OkHttp to find the
 * server's page text. Events is a plain EventBus subscriber that keeps the last Event delivered,
 * used to see what Commerciallist hands back when a row is picked. Each test waits on
 * TestServer.await for the server's answers before asserting.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.talnozo.ritemarkuser.Base.HttpConfig;
import com.talnozo.ritemarkuser.Model.Article;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.TestServer;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.talnozo.ritemarkuser.Activity.Shopper.fetch;
import static com.talnozo.ritemarkuser.Activity.Shopper.list;
import static com.talnozo.ritemarkuser.Activity.Shopper.loadedUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop's web pages, one shop's goods (C8) and my collections (C6b). */
@RunWith(RobolectricTestRunner.class)
public class ShopPagesTest {

    /**
     * An explicit intent for the given screen in the test application; callers add the extras that
     * screen reads.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void webPagesComeFromTheServer() {
        TestServer.start();
        // C7: the origin pages of the goods with origin 1.
        String url = loadedUrl(Robolectric.buildActivity(WebSuyuanActivity.class, intent(WebSuyuanActivity.class).putExtra("id", 1L)).setup().get());
        // The expected address is the base URL plus originurl.do with the id extra, so a change to
        // the path or the parameter name fails here.
        assertEquals(HttpConfig.Base_URL + "/goods/originurl.do?id=1", url);
        assertTrue(fetch(url).contains("产自江西赣州果园"));
        // WebSuActivity loads into its own webview view rather than into ll_web, so its URL is
        // read from that WebView's shadow.
        WebSuActivity su = Robolectric.buildActivity(WebSuActivity.class, intent(WebSuActivity.class).putExtra("id", 1L)).setup().get();
        assertTrue(fetch(shadowOf((WebView) su.findViewById(R.id.webview)).getLastLoadedUrl()).contains("产自江西赣州果园"));
        // C9: the daily dish is an article page the server names.
        Article dish = TestServer.<Article>call(o -> HttpMethods.getInstence().daily(o)).getObj();
        assertTrue(fetch(loadedUrl(Robolectric.buildActivity(DailyActivity.class).setup().get())).contains(dish.getArticletitle()));
        // C10: a service tile and a home banner's article.
        WebActivity service = Robolectric.buildActivity(WebActivity.class, intent(WebActivity.class).putExtra("type", 2)).setup().get();
        assertEquals("周边菜场", ((TextView) service.findViewById(R.id.common_tv_center)).getText().toString());
        assertTrue(fetch(loadedUrl(service)).contains("鲜丰菜场"));
        MyWebViewActivity article = Robolectric.buildActivity(MyWebViewActivity.class, intent(MyWebViewActivity.class).putExtra("", "3")).setup().get();
        assertTrue(fetch(loadedUrl(article)).contains("社区书法兴趣班开课啦"));
    }

    public static class Events {
        Event last;

        @Subscribe
        public void on(Event event) {
            last = event;
        }
    }

    @Test
    public void oneShopsGoodsHandTheChosenOneBack() {
        TestServer.start();
        // The tab extra becomes the header title, and businessid picks the shop whose goods are
        // listed.
        Commerciallist screen = Robolectric.buildActivity(Commerciallist.class,
                intent(Commerciallist.class).putExtra("tab", "鲜丰菜场").putExtra("businessid", 1L)).setup().get();
        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.recycler_commercia_list);
        TestServer.await(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("鲜丰菜场", ((TextView) screen.findViewById(R.id.common_tv_center)).getText().toString());
        assertEquals("西红柿", ((TextView) list(rows).getChildAt(0).findViewById(R.id.item_tv_title)).getText().toString());
        // The subscriber is registered only around the click. A default @Subscribe method runs on
        // the posting thread, so last is set during performClick, before unregister.
        Events events = new Events();
        EventBusUtil.register(events);
        rows.getChildAt(0).performClick();
        EventBusUtil.unregister(events);
        // The picked row posts code 2302755 with shop id 1 as its data, then finishes the screen.
        assertEquals(2302755, events.last.getCode());
        assertEquals(1L, events.last.getData());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void myCollectionsListAndCancel() {
        long userid = TestServer.login("13900000601", "pw").getUserid();
        TestServer.call(o -> HttpMethods.getInstence().cancelCollect(o, userid, 3, 0));
        MyCollectActivity screen = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.my_collect_recycler);
        TestServer.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("赣南脐橙", ((TextView) list(rows).getChildAt(0).findViewById(R.id.collect_goods_name)).getText().toString());
        // Cancelling goes to the server; once its success toast shows, the row is gone from the
        // adapter.
        rows.getChildAt(0).findViewById(R.id.collect_cancel).performClick();
        TestServer.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
