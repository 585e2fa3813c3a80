package com.talnozo.ritemarkuser.Activity;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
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

    /** Saves an address in 杭州市西湖区 as the address form sends it. */
    public void saveAddress(String name, int isdefault) {
        Map<String, RequestBody> map = new HashMap<>();
        String[][] parts = {{"userid", String.valueOf(id)}, {"phone", "13912345678"}, {"name", name},
                {"province", "330000"}, {"city", "330100"}, {"zone", "330106"}, {"address", "文三路1号"},
                {"isdefault", String.valueOf(isdefault)}};
        for (String[] p : parts) map.put(p[0], RequestBody.create(MediaType.parse("text/plain"), p[1]));
        ok(o -> http.saveUserAddress(o, map));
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

    /** The view with this id among the laid-out rows of my orders' tab at this position, or null. */
    public static View orderView(MyOrderActivity orders, int position, int id) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("position") == position && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.recycler);
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 2000);
                return list.findViewById(id);
            }
        }
        return null;
    }

    public static String orderText(MyOrderActivity orders, int position, int id) {
        View view = orderView(orders, position, id);
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    public <T> T ok(Consumer<Observer<ResponseResult<T>>> request) {
        ResponseResult<T> r = call(request);
        assertEquals(r.getMsg(), 200, r.getCode());
        return r.getObj();
    }

    /** Sends one request through HttpMethods and waits for its answer on the main looper. */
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
