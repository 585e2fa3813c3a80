/*
 * Lays a StarBar out at its measured size and touches it at 55% of its width; with whole-star
 * marks turned on, the listener hears one mark, 3.
 */
package com.talnozo.ritemarkuser.Widget;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StarBarTest {

    @Test
    public void touchingTheThirdStarReportsThreeWholeStars() {
        StarBar bar = new StarBar(RuntimeEnvironment.getApplication());
        // Integer marks make the reported value a whole number, so it can be compared with zero
        // tolerance.
        bar.setIntegerMark(true);
        final List<Float> marks = new ArrayList<>();
        bar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                marks.add(mark);
            }
        });
        // UNSPECIFIED lets the bar choose its own size, so the touch point scales with whatever
        // width it picks.
        bar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        bar.layout(0, 0, bar.getMeasuredWidth(), bar.getMeasuredHeight());

        // Five stars with four gaps: a touch a little past half the width lands inside the third.
        float x = bar.getWidth() * 0.55f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));

        // A down and an up together yield a single report.
        assertEquals(1, marks.size());
        assertEquals(3f, marks.get(0), 0f);
    }
}
