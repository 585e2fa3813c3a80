/*
 * Exercises the money screens (wallet, recharge, red packets, vouchers, points, points exchange,
 * finance purchase, membership and the share centre) by first seeding the user's state through
 * HttpMethods calls and then opening each screen with Buyer.open. Before each test, logIn
 * registers a user whose phone number is built from the static counter phones, and stores the
 * userid and HttpMethods instance that the seeding calls and user() share. Server answers arrive
 * asynchronously, so most checks wait on a view or a toast through TestServer.await instead of
 * asserting at once. For tabbed screens, assertRows selects a ViewPager page, finds its fragment
 * through pageAt by the "position" argument, and calls layOut so the RecyclerView has row views to
 * read.
 */
package com.talnozo.ritemarkuser.Activity;

import static com.talnozo.ritemarkuser.TestServer.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talnozo.ritemarkuser.Base.HttpConfig;
import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.HttpMethodService;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The money, points, membership and sharing jobs, each from its screen, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
    /**
     * Toast text shown when a payment goes through a channel other than the balance; the recharge,
     * finance and membership tests wait for it and then check that nothing was credited.
     */
    private static final String UNPAID = "未支付：支付通道未开通";
    /**
     * Static so the count carries over between test instances, since JUnit makes a new instance
     * per test; with the pre-increment in logIn the first number is "1370000" + "0001", that is
     * 13700000001, then 13700000002, and the share test puts the same four digits behind another
     * prefix for the invited friend.
     */
    private static int phones;
    private HttpMethods http;
    private long userid;

    @Before
    public void logIn() {
        // ++phones runs before formatting, so the suffix 0000 is never used, and %04d pads the
        // suffix to four digits so the number has eleven.
        userid = TestServer.login("1370000" + String.format("%04d", ++phones), "pw").getUserid();
        http = HttpMethods.getInstence();
    }

    @After
    public void settle() {
        // @After runs even when the test failed, so the Buyer cleanup happens after every test.
        Buyer.settle();
    }

    @Test
    public void walletShowsTheBalanceWithItsRecordsAndOpensRecharge() {
        // Signing in earns 10 points, and exchanging all 10 turns them into the 1.00 balance the
        // wallet must show.
        call(o -> http.sign(o, userid));
        call(o -> http.pointExchange(o, userid, "10", 1));
        WalletActivity wallet = Buyer.open(WalletActivity.class, null);
        TestServer.await(() -> "1.00".equals(text(wallet, R.id.wallet_tv_number)));
        // Tabs 0 and 2 each list the one exchange record, while tab 1 lists none; returning to tab
        // 0 checks that a reloaded tab still shows a single row.
        assertRows(wallet, 0, 1);
        assertEquals("+1.00元", text(wallet, R.id.item_tv_tab_message));
        assertRows(wallet, 1, 0);
        assertRows(wallet, 2, 1);
        assertRows(wallet, 0, 1);
        // Moving through tabs 2, 0 and 2 before their answers arrive must still leave tab 0 with
        // exactly one row, so a late answer adds no duplicate rows.
        Buyer.swipeBeforeTheAnswers(wallet, 2, 0, 2);
        assertRows(wallet, 0, 1);

        wallet.findViewById(R.id.but_wallet).performClick();
        // getNextStartedActivity returns the intent Robolectric recorded for the click; the
        // recharge screen is not actually launched here.
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(RechargeMoneyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("type"));
    }

    @Test
    public void rechargeNeedsAnAmountAndIsNeverPaidByTheStandIn() {
        RechargeMoneyActivity recharge = Buyer.open(RechargeMoneyActivity.class, new Intent().putExtra("type", "0"));
        // With the amount field empty, the warning toast is already showing when performClick
        // returns, so it is asserted without waiting.
        recharge.findViewById(R.id.iv_commit).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        // The 50 preset button writes its value into et_pay_money, which the assertion reads back.
        recharge.findViewById(R.id.rb_50).performClick();
        assertEquals("50", ((EditText) recharge.findViewById(R.id.et_pay_money)).getText().toString());
        recharge.findViewById(R.id.radio_wx).performClick();
        recharge.findViewById(R.id.iv_commit).performClick();
        TestServer.await(() -> UNPAID.equals(ShadowToast.getTextOfLatestToast()));
        // The refused payment leaves the screen open and the balance at zero; signum compares only
        // the sign, so 0, 0.0 and 0.00 all pass.
        assertFalse(recharge.isFinishing());
        assertEquals(0, user().getAccount().signum());
    }

    @Test
    public void redPacketsShowTheRegistrationGift() {
        RedMoneyActivity red = Buyer.open(RedMoneyActivity.class, null);
        // A newly registered user already holds a red-packet total of 10 before this test makes
        // any call.
        TestServer.await(() -> "10".equals(text(red, R.id.wallet_tv_number)));
        assertRows(red, 0, 1);
        assertRows(red, 1, 0);
        assertRows(red, 2, 1);
        // Swiping to tab 0 and then tab 2 before the answers arrive must not change tab 0's single
        // row.
        Buyer.swipeBeforeTheAnswers(red, 0, 2);
        assertRows(red, 0, 1);
    }

    @Test
    public void voucherTabsLoadTheirOwnLists() {
        VoucherActivity vouchers = Buyer.open(VoucherActivity.class, null);
        // Every voucher tab of the new user is empty; the order 0, 1, 2, 0, 2 revisits pages the
        // pager has already created or dropped, and each page must also set a background on
        // line_bg.
        for (int tab : new int[]{0, 1, 2, 0, 2}) {
            assertRows(vouchers, tab, 0);
            TestServer.await(() -> pageAt(vouchers, tab).getView().findViewById(R.id.line_bg).getBackground() != null);
        }
        // The loop ends on tab 2, and by default a ViewPager keeps only the current page and one
        // neighbour, so tab 0's fragment must leave the fragment manager and pageAt then returns
        // null.
        TestServer.await(() -> pageAt(vouchers, 0) == null);
    }

    @Test
    public void pointsShowTheSignIn() {
        call(o -> http.sign(o, userid));
        IntegralActivity points = Buyer.open(IntegralActivity.class, null);
        TestServer.await(() -> "10".equals(text(points, R.id.wallet_tv_number)));
        // The points screen hides the button that opens recharge on the wallet screen.
        assertEquals(View.INVISIBLE, points.findViewById(R.id.but_wallet).getVisibility());
        assertRows(points, 0, 1);
        // The sign-in is recorded as a 10-point credit.
        assertEquals("+10积分", text(points, R.id.item_tv_tab_message));
        Buyer.swipeBeforeTheAnswers(points, 2, 0, 2);
        assertRows(points, 0, 1);
    }

    @Test
    public void pointsExchangeIntoTheBalanceOnlyWithAnAmount() {
        call(o -> http.sign(o, userid));
        PointExchangeActivity exchange = Buyer.open(PointExchangeActivity.class, null);
        // With no choice made it asks for membership, which 10 points do not buy.
        exchange.findViewById(R.id.iv_commit).performClick();
        TestServer.await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // Choosing radio_zfb leaves the membership choice, so an amount is needed, and an empty
        // et_num is rejected as soon as the button is tapped.
        exchange.findViewById(R.id.radio_zfb).performClick();
        exchange.findViewById(R.id.iv_commit).performClick();
        assertEquals("请输入需要兑换的积分", ShadowToast.getTextOfLatestToast());
        ((EditText) exchange.findViewById(R.id.et_num)).setText("20");
        // 20 points are asked for while the user holds 10, so the server answers with the shortage
        // toast.
        exchange.findViewById(R.id.iv_commit).performClick();
        TestServer.await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) exchange.findViewById(R.id.et_num)).setText("10");
        // Exchanging exactly 10 points succeeds and closes the screen, leaving a balance of 1.00
        // and no points, a rate of 10 points per 1.00.
        exchange.findViewById(R.id.iv_commit).performClick();
        TestServer.await(exchange::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // BigDecimal.equals compares scale too, so the balance must come back as 1.00, not as 1 or
        // 1.0.
        assertEquals(new BigDecimal("1.00"), user().getAccount());
        assertEquals(0L, (long) user().getPointacc());
    }

    @Test
    public void financeBoughtFromTheBalanceShowsInTheRecords() {
        call(o -> http.sign(o, userid));
        call(o -> http.pointExchange(o, userid, "10", 1));
        // The wallet stays open during the purchase so that its reload can be observed afterwards.
        WalletActivity wallet = Buyer.open(WalletActivity.class, null);
        TestServer.await(() -> "1.00".equals(text(wallet, R.id.wallet_tv_number)));
        // ImageActivity type 1 is the finance promotion, and its button starts MakeMoneyActivity.
        ImageActivity promo = Buyer.open(ImageActivity.class, new Intent().putExtra("type", 1));
        assertEquals("消费理财", text(promo, R.id.common_tv_center));
        promo.findViewById(R.id.but_1).performClick();
        assertEquals(MakeMoneyActivity.class.getName(), shadowOf(promo).getNextStartedActivity().getComponent().getClassName());

        MakeMoneyActivity make = Buyer.open(MakeMoneyActivity.class, null);
        ((EditText) make.findViewById(R.id.et_pay_money)).setText("1");
        make.findViewById(R.id.iv_commit).performClick();
        // With no channel chosen, the purchase of 1 is refused with UNPAID.
        TestServer.await(() -> UNPAID.equals(ShadowToast.getTextOfLatestToast()));
        // radio_ye pays from the 1.00 balance, which succeeds and finishes the screen.
        make.findViewById(R.id.radio_ye).performClick();
        make.findViewById(R.id.iv_commit).performClick();
        TestServer.await(make::isFinishing);
        // showedToast searches every toast shown during the test, not only the latest one.
        assertTrue(ShadowToast.showedToast("购买成功"));
        // Event 596781 makes the open wallet reload the balance.
        TestServer.await(() -> "0.00".equals(text(wallet, R.id.wallet_tv_number)));

        ManageMoneyActivity records = Buyer.open(ManageMoneyActivity.class, null);
        // The record appears only once the list holds its one item; layOut then creates the row
        // view so that its text fields can be read.
        TestServer.await(() -> ((RecyclerView) records.findViewById(R.id.recycler)).getAdapter().getItemCount() == 1);
        layOut(records);
        assertEquals("1元", text(records, R.id.item_tv_account));
        assertEquals("余额支付", text(records, R.id.item_tv_paytype));
    }

    @Test
    public void openingVipThroughTheStandInLeavesTheUserNonVip() {
        // ImageActivity type 2 is the membership promotion, and its button leads to
        // OpenVIPActivity.
        ImageActivity promo = Buyer.open(ImageActivity.class, new Intent().putExtra("type", 2));
        assertEquals("会员优惠", text(promo, R.id.common_tv_center));
        promo.findViewById(R.id.but_1).performClick();
        assertEquals(OpenVIPActivity.class.getName(), shadowOf(promo).getNextStartedActivity().getComponent().getClassName());

        OpenVIPActivity vip = Buyer.open(OpenVIPActivity.class, null);
        vip.findViewById(R.id.iv_commit).performClick();
        TestServer.await(() -> UNPAID.equals(ShadowToast.getTextOfLatestToast()));
        // vipvalid stays 0 after the refused payment.
        assertEquals(0, user().getVipvalid());
    }

    @Test
    public void shareCentreListsAnInvitedFriendsRebateAndExchangesOnlyACommission() {
        MyShareActivity share = Buyer.open(MyShareActivity.class, null);
        // A new user has 0.0 commission, and the share screen holds two tab fragments: registered
        // friends and the friends' orders.
        TestServer.await(() -> "0.0".equals(text(share, R.id.tv_money))
                && share.getSupportFragmentManager().getFragments().size() == 2);
        for (Fragment tab : share.getSupportFragmentManager().getFragments()) {
            // Each tab fragment must show its list_tab view before the exchange is tried.
            TestServer.await(() -> tab.getView().findViewById(R.id.list_tab).getVisibility() == View.VISIBLE);
        }
        // With no commission, the exchange is refused with a toast and no screen is started.
        share.findViewById(R.id.tv_exchange).performClick();
        assertEquals("佣金不足！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(share).getNextStartedActivity());

        ImageActivity promo = Buyer.open(ImageActivity.class, new Intent().putExtra("type", 0));
        assertEquals("分享有礼", text(promo, R.id.common_tv_center));
        promo.findViewById(R.id.but_1).performClick();
        // The share promotion's button opens a popup instead of starting a screen.
        assertTrue(Buyer.popup().isShowing());

        CommissionExchangeActivity exchange = Buyer.open(CommissionExchangeActivity.class, null);
        assertEquals("佣金兑换", text(exchange, R.id.common_tv_center));
        assertTrue(text(exchange, R.id.tv).startsWith("1.所有的佣金金额都会兑换到我的钱包中"));

        // A friend registers through the invite page with this user's code; the friend's order is paid, sent and received.
        String phone = "1370100" + String.format("%04d", phones);
        // The friend's phone uses the prefix 1370100 with this test's counter digits, so it
        // differs from the user's own number.
        Buyer friend = new Buyer(phone, userid);
        friend.earnOneYuan();
        // The friend orders one unit of goods 2 at 1.00, paid from the balance earned just before.
        long orderno = friend.order(friend.addToCart(2L, 1L));
        TestServer.ok(o -> http.PayOrderYE(o, "0", String.valueOf(orderno), "2", "android"));
        friend.server.ship(orderno);
        TestServer.ok(o -> http.takedelivery(o, friend.id, friend.orderOf(orderno).getOrderid()));

        MyShareActivity shared = Buyer.open(MyShareActivity.class, null);
        // Once the friend's order is received, the user's commission reads 0.05, that is 5% of the
        // friend's 1.0 order.
        TestServer.await(() -> "0.05".equals(text(shared, R.id.tv_money))
                && shared.getSupportFragmentManager().getFragments().size() == 2);
        List<Fragment> tabs = shared.getSupportFragmentManager().getFragments();
        assertEquals("您的好友" + phone + "已注册", shareRow(tabs.get(0), R.id.item_tv_tab_name));
        assertEquals("返利0.05元", shareRow(tabs.get(0), R.id.item_tv_tab_surplus));
        assertEquals("您的好友" + phone + "下单金额1.0元", shareRow(tabs.get(1), R.id.item_tv_tab_name));
        assertEquals("+0.05元", shareRow(tabs.get(1), R.id.item_tv_tab_message));
        // With commission held, the same button now starts CommissionExchangeActivity instead of
        // refusing.
        shared.findViewById(R.id.tv_exchange).performClick();
        assertEquals(CommissionExchangeActivity.class.getName(),
                shadowOf(shared).getNextStartedActivity().getComponent().getClassName());
        // Retrofit can make the friends-list request too.
        new Retrofit.Builder().baseUrl(HttpConfig.Base_Pay_URL).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
                .create(HttpMethodService.class).getFriendsListData(userid);
    }

    /** The text of this view in the one row of a share tab, once the row is there. */
    private static String shareRow(Fragment tab, int id) {
        // Reads through Buyer.row after waiting for exactly one row, so a tab that listed a second
        // entry would fail the wait.
        RecyclerView list = tab.getView().findViewById(R.id.recycler);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        return ((TextView) Buyer.row(list, 0).findViewById(id)).getText().toString();
    }

    private UserInfo user() {
        // Asks the server each time, so every assertion sees the user as stored when the assertion
        // runs.
        return (UserInfo) call(o -> http.getUserInfo(o, userid)).getObj();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void layOut(Activity activity) {
        // Measures the decor view at exactly 480×800 pixels and lays it out; RecyclerView attaches
        // its row views during layout, and without this pass findViewById would not reach row
        // fields such as item_tv_tab_message.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    /** Waits until a record tab, opened as a person would, shows that many rows. */
    private static void assertRows(FragmentActivity activity, int tab, int rows) {
        ((ViewPager) activity.findViewById(R.id.tab_viewpager)).setCurrentItem(tab, false);
        // The fragment, its view and its adapter may each be missing until the pager creates the
        // page and the load answers, so each is null-checked and the condition stays false until
        // then.
        TestServer.await(() -> {
            Fragment page = pageAt(activity, tab);
            RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
        layOut(activity);
    }

    private static Fragment pageAt(FragmentActivity activity, int tab) {
        // Fragments are matched by their "position" argument, not by their order in the manager;
        // fragments without arguments are skipped, and null means that no attached fragment has
        // that position.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("position") == tab) return f;
        }
        return null;
    }
}
