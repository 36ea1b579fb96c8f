/*
 * Pairs a page title and relative width with a ready-made Fragment and an argument Bundle, and
 * writes the page position into that Bundle under a fixed key when the page is instantiated; the
 * static helpers read that position back from a Bundle.
 */
package net.talnemex.bao.common.base.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ogaclejapan.smarttablayout.utils.PagerItem;

/**
 * Simple data class which holds a {@link Fragment} as well as a {@link Bundle} for its arguments.
 */
public class FragmentPagerItem extends PagerItem {

    private final Bundle bundle;
    private Fragment fragment;

    protected FragmentPagerItem(CharSequence title, float width, Fragment fragment, Bundle bundle) {
        super(title, width);
        this.fragment = fragment;
        this.bundle = bundle;
    }

    public static FragmentPagerItem of(CharSequence title, Fragment fragment) {
        return of(title, 1f, fragment);
    }

    public static FragmentPagerItem of(CharSequence title, Fragment fragment, Bundle bundle) {
        return of(title, 1f, fragment, bundle);
    }

    /**
     * Overloads without a width use 1f, and those without a Bundle get a new empty one, so items
     * built through them always have a Bundle for instantiate to write into.
     */
    public static FragmentPagerItem of(CharSequence title, float width, Fragment fragment) {
        return of(title, width, fragment, new Bundle());
    }

    public static FragmentPagerItem of(CharSequence title, float width, Fragment fragment, Bundle bundle) {
        return new FragmentPagerItem(title, width, fragment, bundle);
    }

    public static boolean hasPosition(Bundle bundle) {
        return bundle != null && bundle.containsKey("FragmentPagerItem:Position");
    }

    /**
     * Returns 0 both for a stored position of 0 and for a null Bundle or one without the key; use
     * hasPosition to tell these apart.
     */
    public static int getPosition(Bundle bundle) {
        return hasPosition(bundle) ? bundle.getInt("FragmentPagerItem:Position") : 0;
    }

    static void setPosition(Bundle bundle, int position) {
        bundle.putInt("FragmentPagerItem:Position", position);
    }

    /**
     * The context is not used; every call returns the same stored Fragment instance after writing
     * the given position into this item's Bundle.
     */
    public Fragment instantiate(Context context, int position) {
        setPosition(bundle, position);
        return fragment;
    }

}
