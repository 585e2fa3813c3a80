/*
 * Covers the order confirmation screen from cart to payment and cancellation, and its choice of
 * address. The first test adds goods 2 from a shop list, drops the freight by choosing pickup,
 * submits, pays from the balance on OrderPayActivity and cancels on MyOrderActivity, checking
 * stock and balance on the server along the way. The second starts from the default address,
 * switches to pickup and then to the second saved address, and checks the stored order. The
 * helpers stock and account read the goods count and the user's balance through HttpMethods, so
 * the server's values are compared, not the screen's.
 */
package com.talnozo.ritemarkuser.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talnozo.ritemarkuser.Model.Goods;
import com.talnozo.ritemarkuser.Model.OrderInfo;
import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OrderCommitActivityTest {

    @After
    public void settle() {
        Buyer.settle();
    }

    @Test
    public void addFromTheShopOrderForPickupPayFromTheBalanceSeeItUnderItsTabAndCancel() {
        Buyer buyer = new Buyer("13666000201");
        buyer.earnOneYuan();
        // 小葱 at 1.00 from a shop whose freight is 5.00, put in the cart from the shop's list.
        Commerciallist shop = Buyer.open(Commerciallist.class,
                new Intent().putExtra("tab", "鲜丰菜场").putExtra("businessid", 1L));
        RecyclerView goods = shop.findViewById(R.id.recycler_commercia_list);
        // Row 1 is the one tapped, so at least two rows must be loaded.
        TestServer.await(() -> goods.getAdapter().getItemCount() > 1);
        Buyer.row(goods, 1).findViewById(R.id.item_iv_cart).performClick();
        // The cart button opens a popup; its add button puts the goods in the cart and closes it.
        TestServer.await(() -> Buyer.popup() != null && Buyer.popup().isShowing());
        Buyer.popup().getContentView().findViewById(R.id.popu_tv_add).performClick();
        TestServer.await(() -> !Buyer.popup().isShowing());
        // cartLine returns the cart entry for goods 2, which OrderCommitActivity takes in its
        // cartlistid list.
        String line = buyer.cartLine(2L);
        OrderCommitActivity form = Buyer.open(OrderCommitActivity.class, new Intent()
                .putStringArrayListExtra("cartlistid", new ArrayList<>(Arrays.asList(line))));
        TextView total = form.findViewById(R.id.common_bottom_price);
        // 1.00 for one 小葱 plus 5.00 freight makes 6.00.
        TestServer.await(() -> "6.00".equals(total.getText().toString()));
        assertEquals("1", ((TextView) form.findViewById(R.id.shop_cart_tv_number)).getText().toString());

        form.findViewById(R.id.order_commit_rl_address).performClick();
        // The address row is started for a result with type 2, and AddressActivity is opened with
        // that intent.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(2, pick.getIntExtra("type", 0));
        AddressActivity addresses = Buyer.open(AddressActivity.class, pick);
        // Choosing pickup removes the 5.00 freight, leaving 1.00.
        addresses.findViewById(R.id.pick_up).performClick();
        TestServer.await(() -> "1.00".equals(total.getText().toString()));
        assertEquals("我要自提", ((TextView) form.findViewById(R.id.tv_ziti)).getText().toString());

        // Stock is read before submitting so that the unit taken by the order, and its return on
        // cancel, can be compared.
        int stock = stock(buyer);
        form.findViewById(R.id.shop_cart_tv_next).performClick();
        TestServer.await(form::isFinishing);
        assertEquals(stock - 1, stock(buyer));
        Intent next = shadowOf(form).getNextStartedActivity();
        // Submitting finishes the form and starts OrderPayActivity with the new order number.
        long orderno = next.getLongExtra("orderno", 0);
        OrderPayActivity pay = Buyer.open(OrderPayActivity.class, next);
        TextView balance = pay.findViewById(R.id.tv_order_myMoney);
        TestServer.await(() -> "¥1.00".equals(balance.getText().toString()));
        assertEquals("¥1.00", ((TextView) pay.findViewById(R.id.order_pay_should_price)).getText().toString());
        // Paying from the 1.00 balance finishes the pay screen, starts the success screen for the
        // same order and leaves the balance at zero.
        pay.findViewById(R.id.order_pay_commit).performClick();
        TestServer.await(pay::isFinishing);
        Intent done = shadowOf(pay).getNextStartedActivity();
        assertEquals("com.talnozo.ritemarkuser.Activity.buySucceedActivity", done.getComponent().getClassName());
        assertEquals(orderno, done.getLongExtra("orderno", 0));
        assertEquals(0, account(buyer).signum());

        MyOrderActivity orders = Buyer.open(MyOrderActivity.class,
                new Intent().putExtra("type", 2));
        // The paid order appears on tab 2 under its number.
        TestServer.await(() -> Buyer.orderText(orders, 2, R.id.item_order_rv_num_one).equals(String.valueOf(orderno)));
        assertEquals("已付款", Buyer.orderText(orders, 2, R.id.item_order_rv_type_one));
        // Cancelling removes the order from tab 2, and the server then shows event 21, the 1.00
        // back in the balance and the stock restored.
        Buyer.orderView(orders, 2, R.id.item_order_four_cancel).performClick();
        TestServer.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.await(() -> Buyer.orderView(orders, 2, R.id.item_order_rv_num_one) == null);
        assertEquals(Integer.valueOf(21), buyer.orderOf(orderno).getOrderevent());
        assertEquals(new BigDecimal("1.00"), account(buyer));
        assertEquals(stock, stock(buyer));
    }

    /** 小葱's stock. */
    private static int stock(Buyer buyer) {
        return ((Goods) TestServer.ok(o -> buyer.http.getGoodsDetail(o, 2L))).getGoodscount();
    }

    @Test
    public void theDefaultAddressShowsPickupThenAnotherIsPickedAndTheOrderGoesThereWithFreight() {
        Buyer buyer = new Buyer("13666000202");
        // Two addresses are saved; the form loads 张三's as its default.
        buyer.saveAddress("张三", 1);
        buyer.saveAddress("李四", 2);
        String line = buyer.addToCart(2L, 1L);
        OrderCommitActivity form = Buyer.open(OrderCommitActivity.class, new Intent()
                .putStringArrayListExtra("cartlistid", new ArrayList<>(Arrays.asList(line))));
        TextView name = form.findViewById(R.id.order_address_tv_name);
        TestServer.await(() -> "张三".equals(name.getText().toString()));
        assertEquals("浙江省杭州市西湖区文三路1号", ((TextView) form.findViewById(R.id.order_commit_tv_address)).getText().toString());
        // Self-pickup first drops the freight; the address picked after it brings the freight back.
        TextView total = form.findViewById(R.id.common_bottom_price);
        // With 张三's address the total is 1.00 of goods plus 5.00 freight.
        TestServer.await(() -> "6.00".equals(total.getText().toString()));
        form.findViewById(R.id.order_commit_rl_address).performClick();
        Buyer.open(AddressActivity.class, shadowOf(form).getNextStartedActivityForResult().intent)
                .findViewById(R.id.pick_up).performClick();
        TestServer.await(() -> "1.00".equals(total.getText().toString()));

        form.findViewById(R.id.order_commit_rl_address).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        AddressActivity addresses = Buyer.open(AddressActivity.class, pick);
        RecyclerView rows = addresses.findViewById(R.id.recycler);
        TestServer.await(() -> rows.getAdapter().getItemCount() == 2);
        Buyer.row(rows, 1).performClick();
        // Tapping the second row sets result code 10002; Robolectric does not hand a result back
        // to the caller by itself, so receiveResult passes it to the form.
        assertEquals(10002, shadowOf(addresses).getResultCode());
        shadowOf(form).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        // The name changes as soon as the result is handled, while the total is waited for.
        assertEquals("李四", name.getText().toString());
        TestServer.await(() -> "6.00".equals(total.getText().toString()));

        form.findViewById(R.id.shop_cart_tv_next).performClick();
        TestServer.await(form::isFinishing);
        OrderInfo order = buyer.orderOf(shadowOf(form).getNextStartedActivity().getLongExtra("orderno", 0));
        assertEquals("李四", order.getAddressname());
        // doubleValue with delta 0 ignores BigDecimal scale, so 5.0 matches 5 or 5.00 freight, and
        // 6.0 matches the 1.00 of goods plus freight.
        assertEquals(5.0, order.getFreightmoney().doubleValue(), 0);
        assertEquals(6.0, order.getNeedpaymoney().doubleValue(), 0);
    }

    private static BigDecimal account(Buyer buyer) {
        // Reads the balance from the server's user record, not from a screen.
        return ((UserInfo) TestServer.ok(o -> buyer.http.getUserInfo(o, buyer.id))).getAccount();
    }
}
