/*
 * Runs the main screen against one test server, started once for the class. Buyer opens screens,
 * and settle closes them after each test. tabButton, fragment and tab find a tab's radio button
 * and its fragment by the button's label with any bracketed count removed, and opened reads the
 * next started Intent. Tests fill the tabs, click entries and check which screen starts, log out,
 * and have other screens switch tabs or hand back a scan result.
 */
package com.talnozo.ritemarkuser.Activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.talnozo.ritemarkuser.Fragment.ShopFragment;
import com.talnozo.ritemarkuser.Model.UserState;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.TestServer;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Widget.MyGridView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen: its four tabs filled from the replacement server, a screen opened from each,
 * log out from 我的, and the other screens that choose a tab or hand a result to it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() {
        // Started once for all tests, so accounts and carts made earlier stay on the server; each
        // test uses its own phone.
        TestServer.start();
    }

    /** Closes the screens started here, which leaves them off the event bus for the tests after. */
    @After
    public void close() {
        Buyer.settle();
    }

    MainActivity start() {
        // Opened through Buyer with no Intent, so settle closes it after the test.
        return Buyer.open(MainActivity.class, null);
    }

    static RadioButton tabButton(MainActivity main, int index) {
        return (RadioButton) ((RadioGroup) main.findViewById(R.id.main_rg_tab)).getChildAt(index);
    }

    /** Taps the tab and gives its page. */
    static View tab(MainActivity main, int index) {
        tabButton(main, index).performClick();
        // The tab switch is not complete at the click, so this waits until the fragment is no
        // longer hidden.
        TestServer.await(() -> !fragment(main, index).isHidden());
        return fragment(main, index).getView();
    }

    static Fragment fragment(MainActivity main, int index) {
        // Fragment tags are the labels without the count: "购物车(1)" becomes "购物车" by removing
        // everything from the first bracket on.
        return main.getSupportFragmentManager().findFragmentByTag(tabButton(main, index).getText().toString().replaceAll("\\(.*", ""));
    }

    static String opened(MainActivity main) {
        // Consumes the next started Intent, so each call sees a different start; this throws if
        // the click started nothing.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachTabShowsTheServersDataAndOpensItsScreens() {
        // The cart is filled on the server before the main screen opens, so the cart tab can show
        // a count.
        new Buyer("13900000001").addToCart(2L, 2L);
        MainActivity main = start();

        RecyclerView home = fragment(main, 0).getView().findViewById(R.id.home_recycler);
        // The home list holds three items once the server data is in.
        TestServer.await(() -> home.getAdapter().getItemCount() == 3);
        fragment(main, 0).getView().findViewById(R.id.common_et_home_search).performClick();
        assertEquals(SearchActivity.class.getName(), opened(main));

        View shop = tab(main, 1);
        shop.findViewById(R.id.ll_home_1).performClick();
        assertEquals(WebActivity.class.getName(), opened(main));

        View cart = tab(main, 2);
        // The cart tab's label gains the line count only after the cart loads.
        TestServer.await(() -> tabButton(main, 2).getText().equals("购物车(1)"));
        cart.findViewById(R.id.shop_cart_tv_next).performClick();
        assertEquals(OrderCommitActivity.class.getName(), opened(main));

        View user = tab(main, 3);
        TextView redMoney = user.findViewById(R.id.user_tv_red_money);
        // The red-money field starts at "0"; any other text shows that the profile has loaded.
        TestServer.await(() -> !redMoney.getText().toString().equals("0"));
        assertEquals("普通用户", ((TextView) user.findViewById(R.id.user_tv_vip)).getText().toString());
        user.findViewById(R.id.user_ll_money).performClick();
        assertEquals(WalletActivity.class.getName(), opened(main));
    }

    @Test
    public void everyEntryOfMyTabStartsItsScreen() {
        new Buyer("13900000003");
        MainActivity main = start();
        View user = tab(main, 3);
        TextView name = user.findViewById(R.id.user_tv_name);
        TestServer.await(() -> name.getText().length() > 0);
        // Pairs each entry view of 我的 with the screen it must start; the order list is reached
        // from five entries.
        Object[][] entries = {{R.id.user_rl_top, ChangeUserInfoActivity.class},
                {R.id.user_ll_money, WalletActivity.class}, {R.id.user_ll_red_money, RedMoneyActivity.class},
                {R.id.user_ll_voucher, VoucherActivity.class}, {R.id.user_ll_integral, IntegralActivity.class},
                {R.id.user_rl_order_all, MyOrderActivity.class}, {R.id.user_ll_unPay, MyOrderActivity.class},
                {R.id.user_ll_unSend, MyOrderActivity.class}, {R.id.user_ll_unComment, MyOrderActivity.class},
                {R.id.user_ll_backMoney, MyOrderActivity.class}, {R.id.login_btn, MakeMoneyActivity.class},
                {R.id.rl_vip, OpenVIPActivity.class}, {R.id.user_rl_address, AddressActivity.class},
                {R.id.user_rl_payment_record, PaymentRecordActivity.class}, {R.id.user_rl_collect, MyCollectActivity.class},
                {R.id.user_rl_distribution, MyShareActivity.class}, {R.id.user_rl_manage_money, ManageMoneyActivity.class},
                {R.id.user_rl_repair, HomeMaintainActivity.class}, {R.id.user_rl_payment, MySuggestActivitys.class},
                {R.id.rl_share, ImageActivity.class}, {R.id.user_agree_repair, UserAgreeActivity.class},
                {R.id.user_rl_manage_changePSW, ChangePSWActivity.class}};
        // For each entry, the started Intent's target is checked, and that target is opened
        // through Buyer and must not finish at once.
        for (Object[] entry : entries) {
            user.findViewById((Integer) entry[0]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), intent.getComponent().getClassName());
            assertFalse(Buyer.open((Class<Activity>) entry[1], intent).isFinishing());
        }
        // This click changes what login_btn opens: before it, MakeMoneyActivity; after it,
        // RechargeMoneyActivity.
        user.findViewById(R.id.user_ll_make_money1).performClick();
        user.findViewById(R.id.login_btn).performClick();
        assertEquals(RechargeMoneyActivity.class.getName(), opened(main));
    }

    @Test
    public void logOutLeavesAGuestWithAnEmptyCart() {
        new Buyer("13900000002").addToCart(2L, 1L);
        MainActivity main = start();
        tab(main, 2);
        TestServer.await(() -> tabButton(main, 2).getText().equals("购物车(1)"));
        Fragment cart = fragment(main, 2);
        View user = tab(main, 3);
        // The profile has come, so that its answer cannot undo the log-out.
        TestServer.await(() -> ((TextView) user.findViewById(R.id.user_tv_name)).getText().length() > 0);

        // The log-out takes effect at the click, since the checks below do not wait.
        user.findViewById(R.id.user_rl_exit).performClick();
        assertEquals(0, PreferencesUtils.getLong(main, "userid", 0L));
        assertFalse(UserState.getUserSate().isIs_register());
        assertEquals("你现在是游客身份", ShadowToast.getTextOfLatestToast());
        // The count is dropped from the cart tab's label.
        assertEquals("购物车", tabButton(main, 2).getText().toString());
        // The cart fragment is replaced by a new instance, not just emptied.
        TestServer.await(() -> fragment(main, 2) != cart);
        assertEquals(View.VISIBLE, user.findViewById(R.id.user_btn_login).getVisibility());
        // A balance change told after the log-out shows no one's profile.
        EventBusUtil.sendEvent(new Event<>(596781));
        // Lets any answer the event started come back before the check.
        TestServer.awaitAnswers();
        assertEquals(View.VISIBLE, user.findViewById(R.id.user_btn_login).getVisibility());
        user.findViewById(R.id.user_ll_money).performClick();
        // As a guest, the wallet entry starts login.
        assertEquals(LoginActivity.class.getName(), opened(main));
    }

    @Test
    public void continueShoppingAfterBuyingShowsTheShopTab() {
        MainActivity main = start();
        // The success screen is opened while the main screen is still open.
        buySucceedActivity done = Buyer.open(buySucceedActivity.class, null);
        done.findViewById(R.id.continue_shopping).performClick();
        // Continue shopping checks tab 1 on the open main screen and also starts MainActivity.
        assertTrue(tabButton(main, 1).isChecked());
        TestServer.await(() -> !fragment(main, 1).isHidden() && fragment(main, 0).isHidden());
        assertTrue(fragment(main, 1) instanceof ShopFragment);
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theGoodsPagesCartButtonShowsTheCartTab() {
        MainActivity main = start();
        GoodDetailActivity goods = Buyer.open(GoodDetailActivity.class, new Intent().putExtra("goodsid", 2L));
        goods.findViewById(R.id.good_detail_iv_draw_cart).performClick();
        // The cart button finishes the goods screen and shows tab 2 on the main screen that is
        // already open.
        assertTrue(goods.isFinishing());
        TestServer.await(() -> !fragment(main, 2).isHidden());
        assertTrue(tabButton(main, 2).isChecked());
    }

    @Test
    public void aScannedTraceCodeOpensItsOriginPage() {
        MainActivity main = start();
        RecyclerView home = fragment(main, 0).getView().findViewById(R.id.home_recycler);
        Shopper.list(home);
        MyGridView grid = home.findViewById(R.id.tab_gridview);
        // Grid item 6 starts the scanner for a result.
        grid.performItemClick(null, 6, 6);
        // The scan request is kept so that both results below answer it.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;

        shadowOf(main).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "http://www.shop.example/uorigin/query.do?id=12"));
        // The id query value of a trace address becomes the origin page's long id: id=12 gives 12.
        Intent origin = shadowOf(main).getNextStartedActivity();
        assertEquals(WebSuActivity.class.getName(), origin.getComponent().getClassName());
        assertEquals(12L, origin.getLongExtra("id", 0));

        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "你好"));
        // Text that is not a trace address is repeated back in the toast.
        assertEquals("无法识别的二维码：你好", ShadowToast.getTextOfLatestToast());
    }
}
