/*
 * Follows orders through the MyOrderActivity tabs after preparing them with a Buyer. One test
 * pays, ships and confirms an order, then opens its detail and comments on it; the other checks
 * paging and reloading of the unpaid tab. State is created through Buyer's HTTP helpers and
 * buyer.server.ship, screens are opened with Buyer.open and read through Buyer.orderText and
 * Buyer.orderView, and the server's record is checked afterwards with buyer.orderOf and the
 * comments page fetched by Shopper.fetch.
 */
package com.talnozo.ritemarkuser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Adapter.TabOrderGoodsAdapter;
import com.talnozo.ritemarkuser.Model.OrderInfo;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.TestServer;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @After
    public void settle() {
        Buyer.settle();
    }

    @Test
    public void confirmASentOrderOpenItsDetailAndCommentOnItWithStars() {
        Buyer buyer = new Buyer("13666000301");
        buyer.earnOneYuan();
        long orderno = buyer.order(buyer.addToCart(2L, 1L));
        TestServer.ok(o -> buyer.http.PayOrderYE(o, "0", String.valueOf(orderno), "2", "android"));
        // Paid from the balance earned by earnOneYuan and then shipped, the order sits on tab 2
        // waiting for confirmation.
        buyer.server.ship(orderno);

        MyOrderActivity orders = Buyer.open(MyOrderActivity.class,
                new Intent().putExtra("type", 2));
        TestServer.await(() -> Buyer.orderText(orders, 2, R.id.item_order_four_pay).equals("确认收货"));
        assertEquals("待确认", Buyer.orderText(orders, 2, R.id.item_order_rv_type_one));
        // Confirming receipt moves the order to event 20 on the server.
        Buyer.orderView(orders, 2, R.id.item_order_four_pay).performClick();
        TestServer.await(() -> "收货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Integer.valueOf(20), buyer.orderOf(orderno).getOrderevent());

        ((ViewPager) orders.findViewById(R.id.tab_viewpager)).setCurrentItem(3);
        // After confirmation the order is listed on tab 3 with the comment action.
        TestServer.await(() -> Buyer.orderText(orders, 3, R.id.item_order_four_pay).equals("去评价"));
        ((View) Buyer.orderView(orders, 3, R.id.my_comment_goods).getParent()).performClick();
        // The tap went to the parent of my_comment_goods, the row area that starts the order
        // detail.
        Intent detail = shadowOf(orders).getNextStartedActivity();
        OrderDetailActivity shown = Buyer.open(OrderDetailActivity.class, detail);
        TextView number = shown.findViewById(R.id.order_detail_orderNo);
        TestServer.await(() -> number.getText().toString().equals(String.valueOf(orderno)));
        assertEquals("自提", ((TextView) shown.findViewById(R.id.order_commit_tv_address)).getText().toString());
        assertEquals("¥1.00", ((TextView) shown.findViewById(R.id.order_detail_price_actual)).getText().toString());
        // The 1.00 pickup order leaves the re_order_detail_price1 row hidden.
        assertEquals(View.GONE, shown.findViewById(R.id.re_order_detail_price1).getVisibility());
        // Order rows without the list's callbacks, as the detail screen makes them: a header recycled for
        // an order of another status shows that order's, and 去评价 takes a tap.
        OrderInfo paid = new OrderInfo(), other = new OrderInfo(), done = new OrderInfo();
        paid.setItemType(1);
        paid.setOrderevent(2);
        other.setItemType(1);
        other.setOrderevent(5);
        done.setItemType(4);
        done.setOrderevent(20);
        done.setOrderno(7L);
        done.setTotprice(BigDecimal.ONE);
        TabOrderGoodsAdapter rows = new TabOrderGoodsAdapter(shown, Arrays.asList(paid, other, done), 1, null);
        BaseViewHolder header = Shopper.bound(shown, rows, 0);
        // Rebinding the holder made for row 0 (event 2) to row 1 (event 5) must replace its status
        // text, which here is empty.
        rows.bindViewHolder(header, 1);
        assertEquals("", ((TextView) header.getView(R.id.item_order_rv_type_one)).getText().toString());
        Shopper.bound(shown, rows, 2).getView(R.id.item_order_four_pay).performClick();

        // The comment action in the real list starts CommentActivity, whose intent is handed to
        // Buyer.open.
        Buyer.orderView(orders, 3, R.id.item_order_four_pay).performClick();
        CommentActivity comment = Buyer.open(CommentActivity.class,
                shadowOf(orders).getNextStartedActivity());
        comment.findViewById(R.id.comment_but).performClick();
        // An empty comment is rejected as soon as the button is tapped.
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        // A touch on the third star of the bar (12dp padding, stars of 28dp, 8dp apart).
        float x = 88 * comment.getResources().getDisplayMetrics().density;
        // 12dp padding + 28 + 8 + 28 + 8 = 84dp is where the third star starts, spanning 84 to
        // 112dp; 88dp lies 4dp inside it, and multiplying by density turns dp into pixels.
        comment.findViewById(R.id.starBar).dispatchTouchEvent(
                MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 10, 0));
        ((EditText) comment.findViewById(R.id.edit_comment)).setText("很新鲜");
        comment.findViewById(R.id.comment_but).performClick();
        TestServer.await(comment::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // After the comment the order moves to event 11, and goods 2's comment page lists the
        // 3-star rating with its text.
        assertEquals(Integer.valueOf(11), buyer.orderOf(orderno).getOrderevent());
        String page = Shopper.fetch("http://127.0.0.1:" + buyer.server.getPort() + "/page/comments?id=2");
        assertTrue(page, page.contains("3星<br>很新鲜"));
    }

    @Test
    public void unpaidOrdersPageOnAndAreLoadedAgainFromTheFirstPage() {
        Buyer buyer = new Buyer("13666000302");
        // Eleven unpaid orders: ten fill the first page and one lands on the second.
        long first = buyer.order(buyer.addToCart(1L, 1L));
        for (int i = 0; i < 10; i++) {
            buyer.order(buyer.addToCart(1L, 1L));
        }
        MyOrderActivity orders = Buyer.open(MyOrderActivity.class, new Intent().putExtra("type", 1));
        // Five rows an order, ten orders a page: the last row shown asks for the next page.
        RecyclerView list = (RecyclerView) Buyer.orderView(orders, 1, R.id.recycler);
        TestServer.await(() -> {
            // Each poll scrolls to the last row, which asks for the next page; 11 orders × 5 rows
            // = 55 once both pages are in.
            Shopper.list(list).scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() == 55;
        });

        // The first order is cancelled meanwhile; shown again, the tab loads from its first page.
        TestServer.ok(o -> buyer.http.clearOrede(o, buyer.id, first, 0, ""));
        Buyer.swipeBeforeTheAnswers(orders, 2, 1);
        assertEquals(50, list.getAdapter().getItemCount());
        // Back to the tab and on past it before its answer comes.
        Buyer.swipeBeforeTheAnswers(orders, 2, 1, 3);
    }
}
