package com.talnozo.ritemarkuser.Widget;

/**
 * The lazily loaded fragment of the ViewPager screens: the same as BaseFragment, under the name
 * its subclasses use.
 */
public abstract class ViewPagerFragment extends BaseFragment {
}
