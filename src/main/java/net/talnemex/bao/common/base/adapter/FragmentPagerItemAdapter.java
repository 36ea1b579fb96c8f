package net.talnemex.bao.common.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Opinionated {@link FragmentPagerAdapter} which accepts its items at construction time via a {@link FragmentPagerItems} instance.
 */
public class FragmentPagerItemAdapter extends FragmentPagerAdapter {

    private final FragmentPagerItems pagerItems;
    /**
     * Weak references keyed by position let getPage() find live pages without keeping them alive
     * after the FragmentManager drops them.
     */
    private final SparseArrayCompat<WeakReference<Fragment>> fragments;

    /**
     * Instantiates the adapter and stores the given {@link FragmentPagerItems} internally.
     *
     * @param manager     The {@link FragmentManager} to interact with the {@link Fragment}s.
     * @param pagerItems The generated {@link FragmentPagerItems}.
     */
    public FragmentPagerItemAdapter(FragmentManager manager, FragmentPagerItems pagerItems) {
        super(manager);
        this.pagerItems = pagerItems;
        // The initial capacity is the page count, so filling every page needs no resize.
        this.fragments = new SparseArrayCompat<WeakReference<Fragment>>(pagerItems.size());
    }

    @Override
    public int getCount() {
        return pagerItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager has no fragment tagged for
        // the position.
        return getPagerItem(position).instantiate(pagerItems.getContext(), position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super may return a fragment the FragmentManager already holds, for example after a
        // restore. Recording it after this call covers both new and reattached pages.
        Object fragment = super.instantiateItem(container, position);
        if (fragment instanceof Fragment) {
            fragments.put(position, new WeakReference<Fragment>((Fragment) fragment));
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is dropped before the detach, so getPage() returns null for this position from
        // now on.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getPagerItem(position).getTitle();
    }

    @Override
    public float getPageWidth(int position) {
        return getPagerItem(position).getWidth();
    }

    /**
     * Returns the instantiated page at the given position, if it is still alive.
     *
     * @param position The desired page position.
     * @return The {@link Fragment} at the given position, or null.
     */
    public Fragment getPage(int position) {
        WeakReference<Fragment> reference = fragments.get(position);
        // Null when the position was never instantiated, has been destroyed, or its fragment was
        // garbage-collected.
        return reference != null ? reference.get() : null;
    }

    /**
     * Returns a single item of the collection internally managed.
     *
     * @param position The desired position.
     * @return The {@link FragmentPagerItem} at the given position.
     */
    protected FragmentPagerItem getPagerItem(int position) {
        // There is no bounds check here. A bad position fails inside pagerItems.get().
        return pagerItems.get(position);
    }

}
