/*
 * One long Robolectric test that drives MainActivity's cart tab for a Buyer on TestServer. The
 * buyer logs in from the guest state, and the test checks totals, counts and notes. It changes an
 * amount and a note, unticks and ticks lines, deletes a line and checks out. It then reloads after
 * more goods are added and fails a delete of a line removed elsewhere. shop and note read a
 * laid-out shop row of the cart list by position, and carts asks the server for the cart to check
 * what the screen saved.
 */
package com.talnozo.ritemarkuser.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talnozo.ritemarkuser.Activity.Buyer;
import com.talnozo.ritemarkuser.Activity.LoginActivity;
import com.talnozo.ritemarkuser.Activity.MainActivity;
import com.talnozo.ritemarkuser.Model.Cart;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.TestServer;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopCartFragmentTest {

    /**
     * Buyer.settle runs after each test, including one that fails partway.
     */
    @After
    public void settle() {
        Buyer.settle();
    }

    @Test
    public void pickLinesChangeAnAmountWriteANoteDeleteAndCheckOutTheRest() {
        Buyer buyer = new Buyer("13666000501");
        // 小葱 at 1.00 (鲜丰菜场), 临安山核桃 at 88.00 or 79.00 on offer (山野特产馆).
        String onion = buyer.addToCart(2L, 1L);
        buyer.addToCart(7L, 1L);
        // The note is on the server before the screen opens, so the second shop row must show it.
        TestServer.ok(o -> buyer.http.addNote(o, buyer.id, 3L, "周末送"));
        // As a guest on this phone: the cart tab sends them to log in, and shows their cart after.
        PreferencesUtils.putLong(RuntimeEnvironment.getApplication(), "userid", 0);
        MainActivity main = Buyer.open(MainActivity.class, new Intent());
        main.notifyPage("购物车");
        // TestServer.started gives the intent MainActivity started, so the login screen opens as
        // the cart tab asked.
        LoginActivity login = Buyer.open(LoginActivity.class, TestServer.started(main));
        ((EditText) login.findViewById(R.id.login_et_phone)).setText("13666000501");
        ((EditText) login.findViewById(R.id.login_password_et)).setText("pw");
        login.findViewById(R.id.login_btn).performClick();
        TestServer.await(login::isFinishing);
        View cart = main.getSupportFragmentManager().findFragmentByTag("购物车").getView();
        TextView total = cart.findViewById(R.id.common_bottom_price);
        TextView count = cart.findViewById(R.id.shop_cart_tv_number);
        // 80.00 is the onion at 1.00 plus the walnuts at their 79.00 offer.
        TestServer.await(() -> "80.00".equals(total.getText().toString()));
        // The tab shown twice more before the cart comes: each line is listed once.
        for (String tab : new String[]{"首页", "购物车", "首页", "购物车"}) {
            main.notifyPage(tab);
            main.getSupportFragmentManager().executePendingTransactions();
        }
        TestServer.awaitAnswers(); // the loads that the tab shows started, whichever answers last
        assertEquals("80.00", total.getText().toString());
        // Two lines are ticked, one per shop.
        assertEquals("2", count.getText().toString());
        assertEquals("", note(cart, 0));
        assertEquals("周末送", note(cart, 1));
        // The cart radio button is the third tab, and its label carries the line count.
        assertEquals("购物车(2)", ((TextView) ((RadioGroup) main.findViewById(R.id.main_rg_tab)).getChildAt(2)).getText().toString());

        shop(cart, 0).findViewById(R.id.cart_goods_plus).performClick();
        // Plus raises the onion to 2, so the total becomes 2 × 1.00 + 79.00 = 81.00.
        TestServer.await(() -> "81.00".equals(total.getText().toString()));
        EditText note = shop(cart, 0).findViewById(R.id.shop_cart_note);
        note.setText("多放两根");
        // IME_ACTION_DONE sends the note; the test polls the server's cart until the new note is
        // stored.
        note.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestServer.await(() -> "多放两根".equals(carts(buyer).get(0).getCartnote()));
        assertEquals(2, carts(buyer).get(0).getCartlists().get(0).getAmount().intValue());

        shop(cart, 1).findViewById(R.id.shop_cart_cb).performClick();
        // Unticking the second shop leaves only the onion: 2 × 1.00 = 2.00.
        assertEquals("2.00", total.getText().toString());
        shop(cart, 0).findViewById(R.id.cart_goods_cb).performClick();
        // With the onion unticked too, nothing is chosen, and checkout refuses with a toast.
        assertEquals("0", count.getText().toString());
        cart.findViewById(R.id.shop_cart_tv_next).performClick();
        assertEquals("请选择需要购买的商品", ShadowToast.getTextOfLatestToast());

        shop(cart, 1).findViewById(R.id.cart_goods_cb).performClick();
        cart.findViewById(R.id.shop_cart_tv_delete).performClick();
        // After the delete the list holds one shop, and the total is again the onion's 2.00.
        TestServer.await(() -> ((RecyclerView) cart.findViewById(R.id.recycler)).getAdapter().getItemCount() == 1);
        assertEquals("2.00", total.getText().toString());
        cart.findViewById(R.id.shop_cart_tv_next).performClick();
        Intent checkout = shadowOf(main).getNextStartedActivity();
        // The checkout intent carries only the onion's cart line id.
        assertEquals(Arrays.asList(onion), checkout.getStringArrayListExtra("cartlistid"));

        // 赣南脐橙 10斤装, twice on one line: the 35.00 offer plus the option's 30.00.
        buyer.addToCart(3L, 1L, 12L);
        buyer.addToCart(3L, 1L, 12L);
        buyer.addToCart(8L, 1L);
        // Posting code 2302756 makes the open cart load again from the server, which brings in the
        // three new additions while the notes stay.
        EventBusUtil.sendEvent(new Event<>(2302756));
        TestServer.await(() -> "300.00".equals(total.getText().toString()));
        View orange = Buyer.row((RecyclerView) shop(cart, 0).findViewById(R.id.shop_cart_goods), 1);
        assertEquals("¥65.00", ((TextView) orange.findViewById(R.id.cart_good_money)).getText().toString());
        // The two additions with the same option land on one line with amount 2.
        assertEquals("2", ((TextView) orange.findViewById(R.id.cart_goods_num)).getText().toString());
        assertEquals("多放两根", note(cart, 0));
        assertEquals("周末送", note(cart, 1));

        // The onion's line removed on another phone meanwhile: the delete fails, and ticks still count.
        TestServer.ok(o -> buyer.http.shopCartDelete(o, buyer.id, new ArrayList<>(Arrays.asList(onion))));
        cart.findViewById(R.id.shop_cart_tv_delete).performClick();
        TestServer.await(() -> "购物车商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        shop(cart, 1).findViewById(R.id.shop_cart_cb).performClick();
        // 132.00 is the onion's 2 × 1.00 plus the orange's 2 × 65.00, with the second shop
        // unticked.
        assertEquals("132.00", total.getText().toString());
    }

    /**
     * The note field's text on the shop row at that position.
     */
    private static String note(View cart, int position) {
        return ((EditText) shop(cart, position).findViewById(R.id.shop_cart_note)).getText().toString();
    }

    /** The row of the cart's shop at this position, laid out. */
    private static View shop(View cart, int position) {
        return Buyer.row((RecyclerView) cart.findViewById(R.id.recycler), position);
    }

    /**
     * The cart as the server holds it, so the test can check what the screen saved.
     */
    private static List<Cart> carts(Buyer buyer) {
        return TestServer.ok(o -> buyer.http.getShopCart(o, buyer.id));
    }
}
