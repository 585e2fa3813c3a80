package com.talnozo.ritemarkuser.Activity;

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

import com.talnozo.ritemarkuser.Model.ResponseResult;
import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.Model.UserState;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.TestServer;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.function.Consumer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import stubserver.StubServer;

/** The money, points, membership and sharing jobs, each from its screen, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
    private static final String UNPAID = "未支付：支付通道未开通";
    private static int phones;
    private StubServer server;
    private HttpMethods http;
    private long userid;

    @Before
    public void logIn() {
        server = TestServer.start();
        http = HttpMethods.getInstence();
        String phone = "1370000" + String.format("%04d", ++phones);
        call(o -> http.AskVCodeRegister(o, phone, 1));
        call(o -> http.register(o, phone, server.smsCode(phone), "1"));
        call(o -> http.AskVCodeRegister(o, phone, 2));
        call(o -> http.forgetPSW(o, phone, "pw", server.smsCode(phone)));
        userid = ((UserInfo) call(o -> http.login(o, phone, "pw")).getObj()).getUserid();
        PreferencesUtils.putLong(RuntimeEnvironment.getApplication(), "userid", userid);
        UserState.getUserSate().setUserid(userid);
        UserState.getUserSate().setIs_register(true);
    }

    @Test
    public void walletShowsTheBalanceWithItsRecordsAndOpensRecharge() {
        call(o -> http.sign(o, userid));
        call(o -> http.pointExchange(o, userid, "10", 1));
        WalletActivity wallet = start(WalletActivity.class, null);
        TestServer.await(() -> "1.00".equals(text(wallet, R.id.wallet_tv_number)));
        assertRows(wallet, 0, 1);
        assertEquals("+1.00元", text(wallet, R.id.item_tv_tab_message));
        assertRows(wallet, 1, 0);
        assertRows(wallet, 2, 1);
        assertRows(wallet, 0, 1);

        wallet.findViewById(R.id.but_wallet).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(RechargeMoneyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("type"));
    }

    @Test
    public void rechargeNeedsAnAmountAndIsNeverPaidByTheStandIn() {
        RechargeMoneyActivity recharge = start(RechargeMoneyActivity.class, new Intent().putExtra("type", "0"));
        recharge.findViewById(R.id.iv_commit).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        recharge.findViewById(R.id.rb_50).performClick();
        assertEquals("50", ((EditText) recharge.findViewById(R.id.et_pay_money)).getText().toString());
        recharge.findViewById(R.id.radio_wx).performClick();
        recharge.findViewById(R.id.iv_commit).performClick();
        TestServer.await(() -> UNPAID.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(recharge.isFinishing());
        assertEquals(0, user().getAccount().signum());
    }

    @Test
    public void redPacketsShowTheRegistrationGift() {
        RedMoneyActivity red = start(RedMoneyActivity.class, null);
        TestServer.await(() -> "10".equals(text(red, R.id.wallet_tv_number)));
        assertRows(red, 0, 1);
        assertRows(red, 1, 0);
        assertRows(red, 2, 1);
    }

    @Test
    public void voucherTabsLoadTheirOwnLists() {
        VoucherActivity vouchers = start(VoucherActivity.class, null);
        for (int tab : new int[]{0, 1, 2, 0, 2}) {
            assertRows(vouchers, tab, 0);
            TestServer.await(() -> pageAt(vouchers, tab).getView().findViewById(R.id.line_bg).getBackground() != null);
        }
        TestServer.await(() -> pageAt(vouchers, 0) == null);
    }

    @Test
    public void pointsShowTheSignIn() {
        call(o -> http.sign(o, userid));
        IntegralActivity points = start(IntegralActivity.class, null);
        TestServer.await(() -> "10".equals(text(points, R.id.wallet_tv_number)));
        assertEquals(View.INVISIBLE, points.findViewById(R.id.but_wallet).getVisibility());
        assertRows(points, 0, 1);
        assertEquals("+10积分", text(points, R.id.item_tv_tab_message));
    }

    @Test
    public void pointsExchangeIntoTheBalanceOnlyWithAnAmount() {
        call(o -> http.sign(o, userid));
        PointExchangeActivity exchange = start(PointExchangeActivity.class, null);
        exchange.findViewById(R.id.radio_zfb).performClick();
        exchange.findViewById(R.id.iv_commit).performClick();
        assertEquals("请输入需要兑换的积分", ShadowToast.getTextOfLatestToast());

        ((EditText) exchange.findViewById(R.id.et_num)).setText("10");
        exchange.findViewById(R.id.iv_commit).performClick();
        TestServer.await(exchange::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(new BigDecimal("1.00"), user().getAccount());
        assertEquals(0L, (long) user().getPointacc());
    }

    @Test
    public void financeBoughtFromTheBalanceShowsInTheRecords() {
        call(o -> http.sign(o, userid));
        call(o -> http.pointExchange(o, userid, "10", 1));
        WalletActivity wallet = start(WalletActivity.class, null);
        TestServer.await(() -> "1.00".equals(text(wallet, R.id.wallet_tv_number)));
        ImageActivity promo = start(ImageActivity.class, new Intent().putExtra("type", 1));
        assertEquals("消费理财", text(promo, R.id.common_tv_center));
        promo.findViewById(R.id.but_1).performClick();
        assertEquals(MakeMoneyActivity.class.getName(), shadowOf(promo).getNextStartedActivity().getComponent().getClassName());

        MakeMoneyActivity make = start(MakeMoneyActivity.class, null);
        ((EditText) make.findViewById(R.id.et_pay_money)).setText("1");
        make.findViewById(R.id.iv_commit).performClick();
        TestServer.await(() -> UNPAID.equals(ShadowToast.getTextOfLatestToast()));
        make.findViewById(R.id.radio_ye).performClick();
        make.findViewById(R.id.iv_commit).performClick();
        TestServer.await(make::isFinishing);
        assertTrue(ShadowToast.showedToast("购买成功"));
        // Event 596781 makes the open wallet reload the balance.
        TestServer.await(() -> "0.00".equals(text(wallet, R.id.wallet_tv_number)));

        ManageMoneyActivity records = start(ManageMoneyActivity.class, null);
        TestServer.await(() -> ((RecyclerView) records.findViewById(R.id.recycler)).getAdapter().getItemCount() == 1);
        layOut(records);
        assertEquals("1元", text(records, R.id.item_tv_account));
        assertEquals("余额支付", text(records, R.id.item_tv_paytype));
    }

    @Test
    public void openingVipThroughTheStandInLeavesTheUserNonVip() {
        ImageActivity promo = start(ImageActivity.class, new Intent().putExtra("type", 2));
        assertEquals("会员优惠", text(promo, R.id.common_tv_center));
        promo.findViewById(R.id.but_1).performClick();
        assertEquals(OpenVIPActivity.class.getName(), shadowOf(promo).getNextStartedActivity().getComponent().getClassName());

        OpenVIPActivity vip = start(OpenVIPActivity.class, null);
        vip.findViewById(R.id.iv_commit).performClick();
        TestServer.await(() -> UNPAID.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, user().getVipvalid());
    }

    @Test
    public void shareCentreWithNoCommissionRefusesTheExchange() {
        MyShareActivity share = start(MyShareActivity.class, null);
        TestServer.await(() -> "0.0".equals(text(share, R.id.tv_money))
                && share.getSupportFragmentManager().getFragments().size() == 2);
        for (Fragment tab : share.getSupportFragmentManager().getFragments()) {
            TestServer.await(() -> tab.getView().findViewById(R.id.list_tab).getVisibility() == View.VISIBLE);
        }
        share.findViewById(R.id.tv_exchange).performClick();
        assertEquals("佣金不足！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(share).getNextStartedActivity());

        ImageActivity promo = start(ImageActivity.class, new Intent().putExtra("type", 0));
        assertEquals("分享有礼", text(promo, R.id.common_tv_center));
        promo.findViewById(R.id.but_1).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        CommissionExchangeActivity exchange = start(CommissionExchangeActivity.class, null);
        assertEquals("佣金兑换", text(exchange, R.id.common_tv_center));
        assertTrue(text(exchange, R.id.tv).startsWith("1.所有的佣金金额都会兑换到我的钱包中"));
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private UserInfo user() {
        return (UserInfo) call(o -> http.getUserInfo(o, userid)).getObj();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    /** Waits until a record tab, opened as a person would, shows that many rows. */
    private static void assertRows(FragmentActivity activity, int tab, int rows) {
        ((ViewPager) activity.findViewById(R.id.tab_viewpager)).setCurrentItem(tab, false);
        TestServer.await(() -> {
            Fragment page = pageAt(activity, tab);
            RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
        layOut(activity);
    }

    private static Fragment pageAt(FragmentActivity activity, int tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("position") == tab) return f;
        }
        return null;
    }

    /** One request through the app's HttpMethods, waited for on the main looper. */
    private static <T> ResponseResult<T> call(Consumer<Observer<ResponseResult<T>>> request) {
        final Object[] answer = new Object[1];
        request.accept(new Observer<ResponseResult<T>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseResult<T> r) {
                answer[0] = r;
            }

            @Override
            public void onError(Throwable e) {
                answer[0] = e;
            }

            @Override
            public void onComplete() {
            }
        });
        TestServer.await(() -> answer[0] != null);
        if (answer[0] instanceof Throwable) throw new AssertionError((Throwable) answer[0]);
        return (ResponseResult<T>) answer[0];
    }
}
