/*
 * Robolectric tests that open ShoGoodsActivity against TestServer with a channel position and
 * title. They check the category tabs that come from the server, the first tab's goods list split
 * into sections, and the screens its rows start. Started activities are read from the activity's
 * shadow, not launched. Every read of a list first waits with TestServer.await, since the answers
 * arrive after setup. The second test runs on a short screen so that scrolling to a section
 * heading shows in the row positions.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static com.talnozo.ritemarkuser.Activity.Shopper.list;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Goods by channel and category (C2): ShoGoodsActivity's category tabs, each a TabFragment. */
@RunWith(RobolectricTestRunner.class)
public class ShoGoodsActivityTest {

    /**
     * The server must be running before setup() creates and resumes the screen, so the requests it
     * sends on opening find it there.
     */
    private static ShoGoodsActivity open() {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoGoodsActivity.class)
                .putExtra("position", 2).putExtra("title", "周边菜场");
        return Robolectric.buildActivity(ShoGoodsActivity.class, intent).setup().get();
    }

    @Test
    public void channelTabsListTheirGoodsInSectionsAndOpenThem() {
        ShoGoodsActivity screen = open();
        assertEquals("周边菜场", ((TextView) screen.findViewById(R.id.common_tv_center)).getText().toString());
        TabLayout tabs = screen.findViewById(R.id.tablayout);
        // The tabs are polled because the categories arrive from the server after setup; reading
        // them at once would find none.
        TestServer.await(() -> tabs.getTabCount() == 2);
        assertEquals("蔬菜水果", tabs.getTabAt(0).getText().toString());
        assertEquals("肉禽蛋品", tabs.getTabAt(1).getText().toString());

        // 蔬菜水果: its banner and section tabs as the header, then a heading row per section.
        RecyclerView rows = screen.findViewById(R.id.main_recycler);
        // Six items: the header at 0, the first section's heading at 1 and its goods at 2 and 3,
        // the second heading at 4 and its good at 5. The getChildAt indexes below depend on this
        // order.
        TestServer.await(() -> rows.getAdapter().getItemCount() == 6);
        // list() lays the list out 4000 pixels tall so every row is a real child; without it the
        // later rows would not be laid out yet.
        list(rows);
        RecyclerView sections = rows.getChildAt(0).findViewById(R.id.common_rv_tab);
        assertEquals(2, sections.getAdapter().getItemCount());
        assertEquals("西红柿", ((TextView) rows.getChildAt(2).findViewById(R.id.item_tv_title)).getText().toString());
        assertEquals("赣南脐橙", ((TextView) rows.getChildAt(5).findViewById(R.id.item_tv_title)).getText().toString());

        // The goods row starts the detail screen with its goodsid and the name of the section it
        // sits in.
        rows.getChildAt(5).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3L, detail.getLongExtra("goodsid", 0));
        assertEquals("时令水果", detail.getStringExtra("TabName"));
        // The cart icon asks for a login first.
        rows.getChildAt(2).findViewById(R.id.item_iv_cart).performClick();
        // getNextStartedActivity removes each intent as it reads it, so this reads the start that
        // follows the detail screen's.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "h380dp")
    public void aSectionTabBringsItsHeadingRowToTheTop() {
        ShoGoodsActivity screen = open();
        // The list is part of the first tab's fragment, so the test looks it up only once it
        // exists.
        TestServer.await(() -> screen.findViewById(R.id.main_recycler) != null);
        RecyclerView rows = screen.findViewById(R.id.main_recycler);
        TestServer.await(() -> rows.getAdapter().getItemCount() == 6);
        RecyclerView sections = rows.getChildAt(0).findViewById(R.id.common_rv_tab);
        // The click needs the section tabs laid out as child views, not just present as adapter
        // items.
        TestServer.await(() -> sections.getChildCount() == 2);
        // The second section's heading is row 4: the header, then the first section's heading and goods.
        sections.getChildAt(1).performClick();
        // Idles three seconds of looper time so the scroll and any posted layout finish before
        // positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Position 4 as the first child with top 0 means the second heading sits flush at the top
        // of the list.
        assertEquals(4, rows.getChildLayoutPosition(rows.getChildAt(0)));
        assertEquals(0, rows.getChildAt(0).getTop());
    }
}
