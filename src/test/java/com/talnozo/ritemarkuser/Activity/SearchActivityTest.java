/*
 * Tests the search screen: blank input, searching, history tags, opening a result, a failed search
 * and clearing the history. It also covers the quick cart popup reached from a result row. search
 * types a key, taps search and waits until the first row has the expected title, so each call
 * returns with the new results on screen. tags reads the history tags in the order shown, joined
 * by spaces. One test binds CommerciaAdapter rows directly and reads and writes SearchDataBase;
 * the popup test checks the cart on the server afterwards.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.talnozo.ritemarkuser.Adapter.CommerciaAdapter;
import com.talnozo.ritemarkuser.Model.Cart;
import com.talnozo.ritemarkuser.Model.CartList;
import com.talnozo.ritemarkuser.Model.Goods;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.TestServer;
import com.talnozo.ritemarkuser.Utils.SearchDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.talnozo.ritemarkuser.Activity.Shopper.list;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Search with its history (C3), and adding to the cart from a result through the quick popup (C5). */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Waits on the first title and not just the row count, so results from an earlier search
     * cannot pass the wait.
     */
    private static RecyclerView search(SearchActivity screen, String key, String firstTitle) {
        ((EditText) screen.findViewById(R.id.et_search)).setText(key);
        screen.findViewById(R.id.tv_search).performClick();
        RecyclerView rows = screen.findViewById(R.id.recycler);
        // While the search is under way the earlier results give way to the empty view, which has no title.
        TestServer.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0
                && list(rows).getChildAt(0).findViewById(R.id.item_tv_title) != null
                && firstTitle.equals(((TextView) rows.getChildAt(0).findViewById(R.id.item_tv_title)).getText().toString()));
        return rows;
    }

    /**
     * An empty history gives an empty string after trim.
     */
    private static String tags(SearchActivity screen) {
        ViewGroup history = screen.findViewById(R.id.id_flowlayout_history);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < history.getChildCount(); i++) out.append(((TextView) history.getChildAt(i)).getText()).append(' ');
        return out.toString().trim();
    }

    @Test
    public void searchesKeepsTheHistoryAndOpensTheGoods() {
        TestServer.start();
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_search)).setText("  ");
        screen.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        assertEquals("", tags(screen));

        search(screen, "脐橙", "赣南脐橙");
        // The hot tag 猪肉 fills the box and searches.
        ((ViewGroup) screen.findViewById(R.id.id_flowlayout_hot)).getChildAt(2).performClick();
        RecyclerView rows = search(screen, "猪肉", "精品五花肉");
        // After searching 脐橙 and then 猪肉, the newest search comes first.
        assertEquals("猪肉 脐橙", tags(screen));
        rows = search(screen, "脐橙", "赣南脐橙");
        // Searching 脐橙 again moves it to the front rather than adding a second tag.
        assertEquals("脐橙 猪肉", tags(screen));

        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first 脐橙 result opens GoodDetailActivity with goodsid 3.
        assertEquals(3L, detail.getLongExtra("goodsid", 0));

        // A search with no network fails, and no row of the results before stays to be tapped.
        TestServer.failNextRequest();
        screen.findViewById(R.id.tv_search).performClick();
        RecyclerView shown = rows;
        // Row 0 loses its title view once the failed search leaves the empty view in place.
        TestServer.await(() -> shown.getChildAt(0).findViewById(R.id.item_tv_title) == null);

        // Clearing the history empties the tags and hides the delete control.
        screen.findViewById(R.id.ll_delete).performClick();
        assertEquals("", tags(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_delete).getVisibility());
    }

    @Test
    public void aRecycledResultRowShowsTheVipPriceAndSoldCountOfItsNewGoods() {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Gson gson = new Gson();
        // Row 0 is 小葱, which has no vipprice. The same holder is then rebound to the orange at 36,
        // and its VIP price and sold count must show whatever the first bind set.
        CommerciaAdapter adapter = new CommerciaAdapter(R.layout.item_rv_shop, Arrays.asList(
                gson.fromJson("{goodsname:'小葱',price:1,unit:'把',activitygoods:{}}", Goods.class),
                gson.fromJson("{goodsname:'赣南脐橙',price:39.9,vipprice:36,unit:'箱',goodsno:'12',activitygoods:{}}", Goods.class)));
        BaseViewHolder row = Shopper.bound(screen, adapter, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.getView(R.id.item_tv_shop_vip_price_front).getVisibility());
        // The VIP price is written as ¥, then vipprice 36 without decimals, then a slash and the
        // unit: ¥36/箱.
        assertEquals("¥36/箱", ((TextView) row.getView(R.id.item_tv_shop_vip_price)).getText().toString());
        assertEquals(View.VISIBLE, row.getView(R.id.item_tv_shop_vip_price).getVisibility());
        assertEquals(View.VISIBLE, row.getView(R.id.item_tv_shop_sold).getVisibility());

        // A history record takes a read mark.
        SearchDataBase history = SearchDataBase.getInstances(screen);
        history.insert("脐橙", "2024-05-01 10:00:00");
        // queryLimit(0, 1) reads back the single record just inserted, and its id column is what
        // updataRead takes.
        Cursor record = history.queryLimit(0, 1);
        record.moveToFirst();
        int id = record.getInt(record.getColumnIndex("id"));
        record.close();
        history.updataRead(id, "1");
        record = history.queryLimit(0, 1);
        record.moveToFirst();
        // read holds the string that was passed to updataRead, here "1".
        assertEquals("1", record.getString(record.getColumnIndex("read")));
        record.close();
    }

    @Test
    public void quickPopupAddsWithAnOptionChosenAndAQuantityUpToTheStock() {
        long userid = TestServer.login("13900000621", "pw").getUserid();
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The cart icon on the first 赣南脐橙 row opens the quick popup.
        search(screen, "脐橙", "赣南脐橙").getChildAt(0).findViewById(R.id.item_iv_cart).performClick();
        TestServer.await(() -> Buyer.popup() != null);
        PopupWindow popup = Buyer.popup();
        View content = popup.getContentView();
        // Child 1 of ll_flowlayout holds the option buttons.
        ViewGroup options = (ViewGroup) ((ViewGroup) content.findViewById(R.id.ll_flowlayout)).getChildAt(1);
        options.getChildAt(0).performClick();
        content.findViewById(R.id.popu_tv_add).performClick();
        // After tapping the first option, adding is still refused with 请选择规格.
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());

        options.getChildAt(1).performClick();
        // Decrementing at 1 leaves 1, so the quantity does not drop below one.
        content.findViewById(R.id.item_iv_shop_popu_jian).performClick();
        TextView number = content.findViewById(R.id.item_tv_shop_popu_number);
        assertEquals("1", number.getText().toString());
        // Sixty taps from 1 would reach 61, but the count stops at 50.
        for (int i = 0; i < 60; i++) content.findViewById(R.id.item_iv_shop_popu_jia).performClick();
        assertEquals("50", number.getText().toString());
        content.findViewById(R.id.popu_tv_add).performClick();
        TestServer.await(() -> !popup.isShowing());
        List<Cart> cart = TestServer.<List<Cart>>call(o -> HttpMethods.getInstence().getShopCart(o, userid)).getObj();
        CartList line = cart.get(0).getCartlists().get(0);
        // The first line of the server's cart holds 50, with the second option's goodsattrid of
        // 12.
        assertEquals(50, line.getAmount().intValue());
        assertEquals(Long.valueOf(12), line.getCartlistattrs().get(0).getGoodsattrid());
    }
}
