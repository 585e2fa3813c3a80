package com.talnozo.ritemarkuser.Activity;

import static com.talnozo.ritemarkuser.TestServer.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talnozo.ritemarkuser.Model.Cart;
import com.talnozo.ritemarkuser.Model.CartList;
import com.talnozo.ritemarkuser.Model.OrderInfo;
import com.talnozo.ritemarkuser.Model.ResponseResult;
import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.TestServer;
import com.talnozo.ritemarkuser.Utils.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.StubServer;

/**
 * Test support for the cart and order jobs: a buyer logged in on the replacement server as the
 * login screen leaves it, and what other screens (goods detail, sign-in) do for the buyer.
 */
public class Buyer {
    public final StubServer server = TestServer.start();
    public final HttpMethods http = HttpMethods.getInstence();
    public final long id;

    public Buyer(String phone) {
        id = TestServer.login(phone, Utils.Encrypt("pw")).getUserid();
    }

    /** A buyer on another phone, registered through the invite page with the inviter's code; not logged in here. */
    public Buyer(String phone, long inviter) {
        ok(o -> http.AskVCodeRegister(o, phone, 1));
        String answer = Shopper.fetch(System.getProperty("ritemark.server") + "/user/registsubmit.do?userphone=" + phone
                + "&vcode=" + server.smsCode(phone) + "&extendcode=" + inviter);
        assertTrue(answer, answer.contains("\"code\":200"));
        ok(o -> http.AskVCodeRegister(o, phone, 2));
        ok(o -> http.forgetPSW(o, phone, "pw", server.smsCode(phone)));
        UserInfo user = ok(o -> http.login(o, phone, "pw"));
        id = user.getUserid();
    }

    /** Puts goods in the cart as the goods page does, and gives its cart line. */
    public String addToCart(long goodsid, long amount, Long... attrs) {
        ok(o -> http.addShopCart(o, id, amount, goodsid, Arrays.asList(attrs)));
        return cartLine(goodsid);
    }

    /** The cart line of these goods, as the cart screen hands it to the order form. */
    public String cartLine(long goodsid) {
        for (Cart c : (List<Cart>) ok(o -> http.getShopCart(o, id))) {
            for (CartList l : c.getCartlists()) {
                if (l.getGoods().getGoodsid() == goodsid) return String.valueOf(l.getCartlistid());
            }
        }
        throw new AssertionError("not in the cart");
    }

    /** One sign-in's points changed into the balance: 1 yuan. */
    public void earnOneYuan() {
        ok(o -> http.sign(o, id));
        ok(o -> http.pointExchange(o, id, "10", 1));
    }

    /** Saves an address in 杭州市西湖区 as the address form sends it. */
    public void saveAddress(String name, int isdefault) {
        Map<String, RequestBody> map = form(new String[][]{{"userid", String.valueOf(id)}, {"phone", "13912345678"},
                {"name", name}, {"province", "330000"}, {"city", "330100"}, {"zone", "330106"},
                {"address", "文三路1号"}, {"isdefault", String.valueOf(isdefault)}});
        ok(o -> http.saveUserAddress(o, map));
    }

    /** The text parts of a multipart form, as the app's forms send them. */
    static Map<String, RequestBody> form(String[][] parts) {
        Map<String, RequestBody> map = new HashMap<>();
        for (String[] p : parts) map.put(p[0], RequestBody.create(MediaType.parse("text/plain"), p[1]));
        return map;
    }

    /** Orders these cart lines for self-pickup and gives the order number. */
    public long order(String... cartlistids) {
        ResponseResult<Object> r = TestServer.call(o -> http.orderCommit(o, id, new ArrayList<>(Arrays.asList(cartlistids)), 0));
        assertEquals(r.getMsg(), 200, r.getCode());
        return Long.parseLong(r.getMsg());
    }

    public OrderInfo orderOf(long orderno) {
        return ((List<OrderInfo>) ok(o -> http.getOrderInfo(o, 0, orderno))).get(0);
    }

    /** Screens the test opened, closed again by settle(). */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens a screen as the system starts it, with this intent. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Lets the screens' requests still under way come back while the test runs, so that none of
     * their answers (closing the loading dialog) lands in the next test: a second of a quiet main
     * looper; then closes the screens, so that none stays on the event bus.
     */
    public static void settle() {
        long quiet = System.currentTimeMillis();
        while (System.currentTimeMillis() - quiet < 1000) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quiet = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /** Swipes the screen's pager through these tabs before their answers come, then waits for the answers; fails on a crash. */
    public static void swipeBeforeTheAnswers(Activity screen, int... tabs) {
        Throwable[] crash = new Throwable[1];
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e);
        for (int tab : tabs) {
            ((ViewPager) screen.findViewById(R.id.tab_viewpager)).setCurrentItem(tab, false);
        }
        TestServer.awaitAnswers();
        RxJavaPlugins.setErrorHandler(null);
        if (crash[0] != null) throw new AssertionError(crash[0]);
    }

    /** The view with this id among the laid-out rows of my orders' tab at this position, or null. */
    public static View orderView(MyOrderActivity orders, int position, int id) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("position") == position && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.recycler);
                row(list, 0);
                return list.findViewById(id);
            }
        }
        return null;
    }

    /** The row of a list at this position, once the list is laid out. */
    public static View row(RecyclerView list, int position) {
        return Shopper.list(list).getLayoutManager().findViewByPosition(position);
    }

    /** The popup window shown last. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    public static String orderText(MyOrderActivity orders, int position, int id) {
        View view = orderView(orders, position, id);
        return view == null ? "" : ((TextView) view).getText().toString();
    }
}
