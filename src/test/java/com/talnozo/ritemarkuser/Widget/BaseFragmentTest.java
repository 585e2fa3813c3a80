/*
 * Checks that BaseFragment calls onFragmentVisibleChange as a ViewPager switches pages. Once the
 * pager is set up, the first page hears true; moving to the second page tells the first false and
 * the second true. PageFragment records each call in order. The main looper is idled after each
 * change so that the pager's fragment transactions run before the asserts.
 */
package com.talnozo.ritemarkuser.Widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnozo.ritemarkuser.Adapter.TabFragmentAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    public static class PageFragment extends BaseFragment {
        /**
         * Each visibility report in arrival order, checked as a whole list.
         */
        final List<Boolean> changes = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Reuses the root view if the fragment already has one, so a recreated view keeps the
            // same instance.
            if (rootView == null) {
                rootView = new View(getActivity());
            }
            return rootView;
        }

        @Override
        protected void onFragmentVisibleChange(boolean isVisible) {
            changes.add(isVisible);
        }
    }

    @Test
    public void aPageHearsItIsVisibleWhenThePagerSelectsItAndHiddenWhenItLeaves() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ViewPager pager = new ViewPager(activity);
        // The pager needs an id so the fragment manager can place pages inside it.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        PageFragment first = new PageFragment();
        PageFragment second = new PageFragment();
        List<Fragment> pages = Arrays.<Fragment>asList(first, second);
        pager.setAdapter(new TabFragmentAdapter(activity.getSupportFragmentManager(), pages, Arrays.asList("a", "b")));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(true), first.changes);
        // The second page has not heard of any change yet.
        assertEquals(Arrays.asList(), second.changes);

        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(true, false), first.changes);
        assertEquals(Arrays.asList(true), second.changes);
    }
}
