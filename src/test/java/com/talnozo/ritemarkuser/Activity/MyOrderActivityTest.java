package com.talnozo.ritemarkuser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @Test
    public void confirmASentOrderOpenItsDetailAndCommentOnItWithStars() throws IOException {
        Buyer buyer = new Buyer("13700007301");
        buyer.earnOneYuan();
        long orderno = buyer.order(buyer.addToCart(2L, 1L));
        buyer.ok(o -> buyer.http.PayOrderYE(o, "0", String.valueOf(orderno), "2", "android"));
        buyer.server.ship(orderno);

        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        TestServer.await(() -> Buyer.orderText(orders, 2, R.id.item_order_four_pay).equals("确认收货"));
        assertEquals("待确认", Buyer.orderText(orders, 2, R.id.item_order_rv_type_one));
        Buyer.orderView(orders, 2, R.id.item_order_four_pay).performClick();
        TestServer.await(() -> "收货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Integer.valueOf(20), buyer.orderOf(orderno).getOrderevent());

        ((ViewPager) orders.findViewById(R.id.tab_viewpager)).setCurrentItem(3);
        TestServer.await(() -> Buyer.orderText(orders, 3, R.id.item_order_four_pay).equals("去评价"));
        ((View) Buyer.orderView(orders, 3, R.id.my_comment_goods).getParent()).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        OrderDetailActivity shown = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        TextView number = shown.findViewById(R.id.order_detail_orderNo);
        TestServer.await(() -> number.getText().toString().equals(String.valueOf(orderno)));
        assertEquals("自提", ((TextView) shown.findViewById(R.id.order_commit_tv_address)).getText().toString());
        assertEquals("¥1.00", ((TextView) shown.findViewById(R.id.order_detail_price_actual)).getText().toString());
        assertEquals(View.GONE, shown.findViewById(R.id.re_order_detail_price1).getVisibility());

        Buyer.orderView(orders, 3, R.id.item_order_four_pay).performClick();
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        comment.findViewById(R.id.comment_but).performClick();
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        // A touch on the third star of the bar (12dp padding, stars of 28dp, 8dp apart).
        float x = 88 * comment.getResources().getDisplayMetrics().density;
        comment.findViewById(R.id.starBar).dispatchTouchEvent(
                MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 10, 0));
        ((EditText) comment.findViewById(R.id.edit_comment)).setText("很新鲜");
        comment.findViewById(R.id.comment_but).performClick();
        TestServer.await(comment::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(11), buyer.orderOf(orderno).getOrderevent());
        String page = new Scanner(new java.net.URL("http://127.0.0.1:" + buyer.server.getPort()
                + "/page/comments?id=2").openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(page, page.contains("3星<br>很新鲜"));
    }
}
