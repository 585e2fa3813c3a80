/*
 * Exercises the goods detail screen against the test server, which setUp starts before each test.
 * open builds the screen for a goods id and waits for the total price to fill. tapOption clicks a
 * tag in the first attribute group, and page finds a tab fragment and fetches what its WebView
 * loaded. Tests check prices, cart lines, collections and started Intents, and read server state
 * back through direct HttpMethods calls.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnozo.ritemarkuser.Fragment.TabCommentFragment;
import com.talnozo.ritemarkuser.Fragment.TabDetailFragment;
import com.talnozo.ritemarkuser.Model.Cart;
import com.talnozo.ritemarkuser.Model.CartList;
import com.talnozo.ritemarkuser.Model.Friendinfo;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.TestServer;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.talnozo.ritemarkuser.Activity.Shopper.fetch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods detail page (C4) and what starts from it: cart (C5), buy now (C6), collect (C6a), origin (C7), shop (C8). */
@RunWith(RobolectricTestRunner.class)
public class GoodDetailActivityTest {
    /**
     * Taken from getInstence in setUp and used to read the cart and collections straight from the
     * server.
     */
    private HttpMethods http;

    @Before
    public void setUp() {
        TestServer.start();
        http = HttpMethods.getInstence();
    }

    private static GoodDetailActivity open(long goodsid) {
        // Only goodsid varies between tests; TabName is always the same.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDetailActivity.class)
                .putExtra("goodsid", goodsid).putExtra("TabName", "鲜丰菜场");
        GoodDetailActivity screen = Robolectric.buildActivity(GoodDetailActivity.class, intent).setup().get();
        // An empty total price means the goods have not arrived; every test reads fields only
        // after this wait.
        TestServer.await(() -> text(screen, R.id.good_detail_tv_total_price).length() > 0);
        return screen;
    }

    private static String text(GoodDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The option tag of the first attribute group (its flow layout follows the group's label). */
    private static void tapOption(GoodDetailActivity screen, int position) {
        ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.ll_flowlayout)).getChildAt(1)).getChildAt(position).performClick();
    }

    /**
     * Finds the fragment of exactly this class among those added and waits until its web container
     * has a child. It then fetches the URL that the WebView, nested inside that child, last
     * loaded. It throws if no such fragment is present.
     */
    private static String page(GoodDetailActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Exact class comparison, so a subclass would not match.
            if (f.getClass() == tab) {
                ViewGroup web = f.getView().findViewById(R.id.ll_web);
                TestServer.await(() -> web.getChildCount() > 0);
                return fetch(shadowOf((android.webkit.WebView) ((ViewGroup) web.getChildAt(0)).getChildAt(0)).getLastLoadedUrl());
            }
        }
        throw new AssertionError(tab + " not shown");
    }

    @Test
    public void showsTheGoodsWithItsTabsAndPricesTheChosenOption() {
        // Goods 3 opens at 35.00 with no option chosen.
        GoodDetailActivity screen = open(3);
        assertEquals("赣南脐橙", text(screen, R.id.good_detail_tv_title));
        assertEquals("35.00/箱", text(screen, R.id.good_detail_tv_original_price));
        assertEquals("¥36.00/箱", text(screen, R.id.good_detail_tv_vip_price));
        assertEquals("满30元免配送费", text(screen, R.id.good_detail_tv_send_zoom));
        assertEquals("35.00", text(screen, R.id.good_detail_tv_total_price));
        tapOption(screen, 1);
        screen.findViewById(R.id.item_iv_shop_popu_jia).performClick();
        // Option 1 and then plus gives 130.00, that is two of the option's 65.00.
        assertEquals("130.00", text(screen, R.id.good_detail_tv_total_price));
        assertTrue(page(screen, TabDetailFragment.class).contains("皮薄汁多"));
        // 评论 is two pages away: the pager drops the 产品 page's view and shows it again on return.
        ((ViewPager) screen.findViewById(R.id.tab_viewpager)).setCurrentItem(2, false);
        // The comment page is checked after the pager has moved two pages away from the detail
        // page.
        assertTrue(page(screen, TabCommentFragment.class).contains("暂无评价"));
        ((ViewPager) screen.findViewById(R.id.tab_viewpager)).setCurrentItem(0, false);
        screen.findViewById(R.id.item_iv_shop_popu_jian).performClick();
        // Back on page 0, minus brings the quantity from 2 to 1, giving 65.00; the option chosen
        // before the page switch is kept.
        assertEquals("65.00", text(screen, R.id.good_detail_tv_total_price));
    }

    @Test
    public void addsToTheCartOnlyWithEveryOptionChosen() {
        GoodDetailActivity screen = open(3);
        screen.findViewById(R.id.good_detail_tv_add_cart).performClick();
        // With no login, add-to-cart starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Logging in while the screen is open is enough for later taps; the screen is not rebuilt.
        long userid = TestServer.login("13900000611", "pw").getUserid();
        tapOption(screen, 1);
        // A second tap on the same option clears it, so the next add is refused with a prompt to
        // choose.
        tapOption(screen, 1);
        screen.findViewById(R.id.good_detail_tv_add_cart).performClick();
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        tapOption(screen, 1);
        // The quantity becomes 2, which the cart line must then hold.
        screen.findViewById(R.id.item_iv_shop_popu_jia).performClick();
        screen.findViewById(R.id.good_detail_tv_add_cart).performClick();
        TestServer.await(() -> "添加到购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        List<Cart> cart = TestServer.<List<Cart>>call(o -> http.getShopCart(o, userid)).getObj();
        // First line of the first group in the cart the server returns.
        CartList line = cart.get(0).getCartlists().get(0);
        assertEquals(3L, line.getGoods().getGoodsid());
        assertEquals(2, line.getAmount().intValue());
        // The line records attribute 12, the option chosen by tapOption(screen, 1).
        assertEquals(Long.valueOf(12), line.getCartlistattrs().get(0).getGoodsattrid());
    }

    @Test
    public void buyNowGoesOnToTheOrderForm() {
        // Logged in before the screen opens, unlike the cart test.
        TestServer.login("13900000612", "pw");
        GoodDetailActivity screen = open(4);
        screen.findViewById(R.id.good_detail_tv_buy).performClick();
        Intent order = TestServer.started(screen);
        assertEquals(OrderCommitActivity.class.getName(), order.getComponent().getClassName());
        // The order form gets the new cart line ids as strings; the first must be all digits.
        assertTrue(order.getStringArrayListExtra("cartlistid").get(0).matches("\\d+"));
        // The price is passed as a formatted string: 16.80 for one unit of goods 4.
        assertEquals("16.80", order.getStringExtra("price"));
    }

    @Test
    public void aLoginTheServerNoLongerHasBuysNothingAndAddsNothing() {
        // A login that the server no longer has (用户不存在或已失效！).
        PreferencesUtils.putLong(RuntimeEnvironment.getApplication(), "userid", 999999);
        // Built without open, so nothing waits for a price on this screen.
        Intent gone = new Intent(RuntimeEnvironment.getApplication(), GoodDetailActivity.class).putExtra("goodsid", 999L);
        GoodDetailActivity unloaded = Robolectric.buildActivity(GoodDetailActivity.class, gone).setup().get();
        // Lets outstanding server answers arrive before the taps.
        TestServer.awaitAnswers();
        unloaded.findViewById(R.id.good_detail_tv_buy).performClick();
        unloaded.findViewById(R.id.good_detail_tv_add_cart).performClick();
        // Neither tap starts any screen, not even login.
        assertNull(shadowOf(unloaded).getNextStartedActivity());

        // A loaded goods page, with the same stale user id stored.
        GoodDetailActivity screen = open(4);
        screen.findViewById(R.id.good_detail_tv_add_cart).performClick();
        TestServer.awaitAnswers();
        // Here the stale login gets a toast, where a guest is sent to the login screen.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectsAndUncollects() {
        long userid = TestServer.login("13900000613", "pw").getUserid();
        GoodDetailActivity screen = open(3);
        screen.findViewById(R.id.good_detail_ll_collection).performClick();
        // The collect icon's tag becomes TRUE once the server has answered, which gives the test a
        // flag it can read.
        TestServer.await(() -> Boolean.TRUE.equals(screen.findViewById(R.id.good_detail_iv_collection).getTag()));
        List<Friendinfo> mine = TestServer.<List<Friendinfo>>call(o -> http.getMyFriend(o, userid, 1, 0)).getObj();
        // The first collected item must be goods 3.
        assertEquals(3L, mine.get(0).getGoods().getGoodsid());
        screen.findViewById(R.id.good_detail_ll_collection).performClick();
        TestServer.await(() -> Boolean.FALSE.equals(screen.findViewById(R.id.good_detail_iv_collection).getTag()));
        // The second tap removes the collection, leaving the list empty.
        assertTrue(TestServer.<List<Friendinfo>>call(o -> http.getMyFriend(o, userid, 1, 0)).getObj().isEmpty());
    }

    @Test
    public void opensTheOriginAndTheShopAndTakesTheShopsChoiceBack() {
        GoodDetailActivity screen = open(3);
        screen.findViewById(R.id.good_detail_btn_suyuan).performClick();
        Intent origin = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebSuyuanActivity.class.getName(), origin.getComponent().getClassName());
        // Goods 3 hands origin id 1 on as a long.
        assertEquals(1L, origin.getLongExtra("id", 0));
        screen.findViewById(R.id.good_detail_ll_shop_marks).performClick();
        Intent shop = shadowOf(screen).getNextStartedActivity();
        assertEquals(Commerciallist.class.getName(), shop.getComponent().getClassName());
        assertEquals(1L, shop.getLongExtra("businessid", 0));
        // An option is chosen first, so the test can see the event replace the goods and clear its
        // attribute groups.
        tapOption(screen, 1);
        // What the senders of 2302755 put in: the server's message, nothing, a goods id.
        EventBusUtil.sendEvent(new Event<>(2302755, "加入购物车成功"));
        EventBusUtil.sendEvent(new Event(2302755));
        // Only this event carries a goods id; the two before it must leave the screen working.
        EventBusUtil.sendEvent(new Event<>(2302755, 1L));
        // Goods 1 replaces goods 3 on the same screen, without starting a new one.
        TestServer.await(() -> "西红柿".equals(text(screen, R.id.good_detail_tv_title)));
        assertEquals("4.50", text(screen, R.id.good_detail_tv_total_price));
        // Goods 1 has no attribute groups, so the flow layout is empty and the earlier choice is
        // gone.
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.ll_flowlayout)).getChildCount());
    }
}
