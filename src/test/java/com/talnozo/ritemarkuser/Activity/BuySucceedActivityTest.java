/*
 * Checks where the purchase-done screen sends the buyer. Continuing to shop checks the main
 * screen's second tab and starts the main screen again. Checking orders checks its fourth tab and
 * opens the order list with type 0. The main screen is opened first so that ActivityManage holds
 * it; once it is removed from that map, both buttons must still start their screens.
 */
package com.talnozo.ritemarkuser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.ActivityManage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuySucceedActivityTest {

    @After
    public void settle() {
        Buyer.settle();
    }

    @Test
    public void goOnShoppingInTheShopTabOrSeeTheOrders() {
        new Buyer("13666000601");
        MainActivity main = Buyer.open(MainActivity.class, new Intent());
        RadioGroup tabs = main.findViewById(R.id.main_rg_tab);

        buySucceedActivity bought = Buyer.open(buySucceedActivity.class, new Intent().putExtra("orderno", 1L));
        bought.findViewById(R.id.continue_shopping).performClick();
        // The main screen opened above is changed directly: index 1 of its tab group must now be
        // checked.
        assertTrue(((RadioButton) tabs.getChildAt(1)).isChecked());
        assertEquals(MainActivity.class.getName(), shadowOf(bought).getNextStartedActivity().getComponent().getClassName());
        // The screen finishes itself after starting the main screen.
        assertTrue(bought.isFinishing());

        bought = Buyer.open(buySucceedActivity.class, new Intent().putExtra("orderno", 1L));
        bought.findViewById(R.id.check_an_order).performClick();
        assertTrue(((RadioButton) tabs.getChildAt(3)).isChecked());
        Intent orders = shadowOf(bought).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The default of -1 shows whether the extra was put at all; it must be 0.
        assertEquals(0, orders.getIntExtra("type", -1));

        // With no main screen kept, both buttons still go on.
        ActivityManage.activity_map.remove(MainActivity.class.getName());
        // Each press uses a freshly opened screen.
        bought = Buyer.open(buySucceedActivity.class, new Intent().putExtra("orderno", 1L));
        bought.findViewById(R.id.continue_shopping).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(bought).getNextStartedActivity().getComponent().getClassName());
        bought = Buyer.open(buySucceedActivity.class, new Intent().putExtra("orderno", 1L));
        bought.findViewById(R.id.check_an_order).performClick();
        assertEquals(MyOrderActivity.class.getName(), shadowOf(bought).getNextStartedActivity().getComponent().getClassName());
    }
}
