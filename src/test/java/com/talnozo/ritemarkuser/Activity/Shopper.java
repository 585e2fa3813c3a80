package com.talnozo.ritemarkuser.Activity;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.talnozo.ritemarkuser.Model.Cart;
import com.talnozo.ritemarkuser.Model.CartList;
import com.talnozo.ritemarkuser.Model.OrderInfo;
import com.talnozo.ritemarkuser.Model.ResponseResult;
import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.Model.UserState;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.TestServer;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the shop, cart and order jobs: a shopper logged in on the replacement server as
 * the login screen leaves it, what other screens (goods detail, sign-in) do for the shopper, and
 * what a list or web view shows.
 */
public class Shopper {
    public final StubServer server = TestServer.start();
    public final HttpMethods http = HttpMethods.getInstence();
    public final long id;

    public Shopper(String phone) {
        ok(o -> http.AskVCodeRegister(o, phone, 1));
        ok(o -> http.register(o, phone, server.smsCode(phone), "1"));
        ok(o -> http.AskVCodeRegister(o, phone, 2));
        ok(o -> http.forgetPSW(o, phone, "pw", server.smsCode(phone)));
        id = ((UserInfo) ok(o -> http.login(o, phone, "pw"))).getUserid();
        PreferencesUtils.putLong(RuntimeEnvironment.getApplication(), "userid", id);
        UserState.getUserSate().setIs_register(true);
        UserState.getUserSate().setUserid(id);
    }

    /** Puts goods in the cart as the goods page does, and gives its cart line. */
    public String addToCart(long goodsid, long amount, Long... attrs) {
        ok(o -> http.addShopCart(o, id, amount, goodsid, Arrays.asList(attrs)));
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

    /** Orders these cart lines for self-pickup and gives the order number. */
    public long order(String... cartlistids) {
        ResponseResult<Object> r = call(o -> http.orderCommit(o, id, new ArrayList<>(Arrays.asList(cartlistids)), 0));
        assertEquals(r.getMsg(), 200, r.getCode());
        return Long.parseLong(r.getMsg());
    }

    public OrderInfo orderOf(long orderno) {
        return ((List<OrderInfo>) ok(o -> http.getOrderInfo(o, 0, orderno))).get(0);
    }

    public <T> T ok(Consumer<Observer<ResponseResult<T>>> request) {
        ResponseResult<T> r = call(request);
        assertEquals(r.getMsg(), 200, r.getCode());
        return r.getObj();
    }

    /** Sends one request through HttpMethods and waits for its answer on the main looper. */
    public static <T> ResponseResult<T> call(Consumer<Observer<ResponseResult<T>>> request) {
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

    /** Registers the phone, sets its password and stores the user as LoginActivity does; returns its id. */
    public static long login(Context context, String phone) {
        long id = new Shopper(phone).id;
        PreferencesUtils.putLong(context, "userid", id);
        return id;
    }

    /** The rows a list shows, laid out. */
    public static RecyclerView list(View list) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    /** The page the web view that AgentWeb put into ll_web loads, once it has one. */
    public static String loadedUrl(Activity activity) {
        ViewGroup web = activity.findViewById(R.id.ll_web);
        TestServer.await(() -> web.getChildCount() > 0);
        WebView view = (WebView) ((ViewGroup) web.getChildAt(0)).getChildAt(0);
        return shadowOf(view).getLastLoadedUrl();
    }

    /** The page the server gives for that address. */
    public static String fetch(String url) {
        try {
            return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
