/*
 * Checks that UserAgreeActivity shows the agreement text, which is found by child position under
 * the content view. The text must begin with the agreement's opening and contain the second
 * section's heading after a blank line.
 */
package com.talnozo.ritemarkuser.Activity;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAgreeActivityTest {

    @Test
    public void showsTheUserAgreement() {
        UserAgreeActivity agree = Robolectric.buildActivity(UserAgreeActivity.class).setup().get();
        ViewGroup page = (ViewGroup) ((ViewGroup) agree.findViewById(android.R.id.content)).getChildAt(0);
        // The text is the second child of the page's first child, so a change in the layout's
        // order breaks this lookup.
        String text = ((TextView) ((ViewGroup) page.getChildAt(0)).getChildAt(1)).getText().toString();
        assertTrue(text.startsWith("本协议为您与示例商城平台"));
        assertTrue(text.contains("\n\n   二、用户资格及注册"));
    }
}
