/*
 * Checks that MyRadioGroup keeps a single choice among RadioButtons nested inside rows rather than
 * placed as its direct children. Checking one button unchecks the other, and each check is
 * reported to the listener with the button's id.
 */
package com.talnozo.ritemarkuser.Widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyRadioGroupTest {

    @Test
    public void checkingANestedButtonUnchecksTheOtherAndReportsItsId() {
        Application context = RuntimeEnvironment.getApplication();
        MyRadioGroup group = new MyRadioGroup(context);
        RadioButton wx = button(context, 11);
        RadioButton zfb = button(context, 12);
        // Each button sits in its own row, as the pay choices do.
        LinearLayout row1 = new LinearLayout(context);
        row1.addView(wx);
        LinearLayout row2 = new LinearLayout(context);
        row2.addView(zfb);
        group.addView(row1);
        group.addView(row2);
        final List<Integer> ids = new ArrayList<>();
        group.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup g, int checkedId) {
                ids.add(checkedId);
            }
        });

        wx.performClick();
        zfb.performClick();

        // The group unchecked wx when zfb was clicked, even though the two buttons share no
        // parent.
        assertFalse(wx.isChecked());
        assertTrue(zfb.isChecked());
        // Two reports, one per click; the second names zfb's id, 12.
        assertEquals(2, ids.size());
        assertEquals(12, (int) ids.get(1));
    }

    /**
     * The id is set by hand because the group reports the checked button by its id.
     */
    private static RadioButton button(Application context, int id) {
        RadioButton button = new RadioButton(context);
        button.setId(id);
        return button;
    }
}
