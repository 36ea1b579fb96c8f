package net.talnemex.bao.common.base.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import com.ogaclejapan.smarttablayout.utils.PagerItems;

/**
 * Utility class to manage a collection of {@link Fragment}s for use inside a {@link ViewPager}.
 */
public class FragmentPagerItems extends PagerItems<FragmentPagerItem> {

    /**
     * The context goes to PagerItems, and the Builder reads it back through getContext() to turn
     * title resource ids into strings.
     */
    public FragmentPagerItems(Context context) {
        super(context);
    }

    /**
     * Creates a new instance with a {@link Builder}.
     *
     * @param context The {@link Context} used to retrieve the {@link String}s from any given string resource id.
     * @return The created {@link Builder} instance. Calling {@link Builder#create()} will instantiate the {@link FragmentPagerItems} instance.
     * @see FragmentPagerItems#with(Context)
     */
    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * The {@link Builder} is also accessible via the {@link FragmentPagerItems#with(Context)} method.
     */
    public static class Builder {

        /**
         * The builder fills this one instance in place. create() returns the same object, so add()
         * calls made after create() still change it.
         */
        private final FragmentPagerItems pagerItems;

        /**
         * Instantiates the builder and stores the application {@link Context} internally.
         *
         * @param context The {@link Context} used to retrieve the {@link String}s from any given string resource id.
         */
        public Builder(Context context) {
            this.pagerItems = new FragmentPagerItems(context);
        }

        /**
         * Adds a page by its title and a {@link Fragment} to the collection.
         *
         * @param title    The strings resource id of the title.
         * @param fragment The {@link Fragment} to add.
         * @return The {@link Builder} itself to add further pages.
         */
        public FragmentPagerItems.Builder add(@StringRes int title, Fragment fragment) {
            // The title string is resolved once, here, with the context given to the builder, and
            // stored as text. The page width defaults to 1f.
            return add(FragmentPagerItem.of(pagerItems.getContext().getString(title), fragment));
        }

        /**
         * Adds a page by its title, a {@link Fragment} to the collection as well as its {@link Bundle} of arguments.
         *
         * @param title             The strings resource id of the title.
         * @param fragment          The {@link Fragment} to add.
         * @param fragmentArguments The {@link Bundle} of arguments for the {@link Fragment}.
         * @return The {@link Builder} itself to add further pages.
         */
        public FragmentPagerItems.Builder add(@StringRes int title, Fragment fragment, Bundle fragmentArguments) {
            // The title is resolved now, as in add(int, Fragment). The bundle is stored as given
            // and must not be null, because instantiate() writes the page position into it.
            return add(FragmentPagerItem.of(pagerItems.getContext().getString(title), fragment, fragmentArguments));
        }

        /**
         * Adds a page by its width and its title as well as a {@link Fragment} to the collection.
         *
         * @param title    The strings resource id of the title.
         * @param width    The page width, relative to 1.0 (1.0 means 100%, 0.5 means 50%, etc).
         * @param fragment The {@link Fragment} to add.
         * @return The {@link Builder} itself to add further pages.
         */
        public FragmentPagerItems.Builder add(@StringRes int title, float width, Fragment fragment) {
            // A new empty Bundle is created for this page, so the position can always be stored
            // when the page is instantiated.
            return add(FragmentPagerItem.of(pagerItems.getContext().getString(title), width, fragment));
        }

        /**
         * Adds a page by its width and its title as well as a {@link Fragment} to the collection as well as its {@link Bundle} of arguments.
         *
         * @param title             The strings resource id of the title.
         * @param width             The page width, relative to 1.0 (1.0 means 100%, 0.5 means 50%, etc).
         * @param fragment          The {@link Fragment} to add.
         * @param fragmentArguments The {@link Bundle} of arguments for the {@link Fragment}.
         * @return The {@link Builder} itself to add further pages.
         */
        public FragmentPagerItems.Builder add(@StringRes int title, float width, Fragment fragment, Bundle fragmentArguments) {
            // The bundle must not be null; instantiate() calls putInt on it.
            return add(FragmentPagerItem.of(pagerItems.getContext().getString(title), width, fragment, fragmentArguments));
        }

        /**
         * Adds a page by its title and a {@link Fragment} to the collection.
         *
         * @param title    The page title.
         * @param fragment The {@link Fragment} to add.
         * @return The {@link Builder} itself to add further pages.
         */
        public FragmentPagerItems.Builder add(CharSequence title, Fragment fragment) {
            // The title is stored as given, with no resource lookup, and the width defaults to 1f.
            return add(FragmentPagerItem.of(title, fragment));
        }

        /**
         * Adds a page by its title, a {@link Fragment} to the collection as well as its {@link Bundle} of arguments.
         *
         * @param title             The page title.
         * @param fragment          The {@link Fragment} to add.
         * @param fragmentArguments The {@link Bundle} of arguments for the {@link Fragment}.
         * @return The {@link Builder} itself to add further pages.
         */
        public FragmentPagerItems.Builder add(CharSequence title, Fragment fragment, Bundle fragmentArguments) {
            // The bundle is kept by reference, so the page position written on instantiation shows
            // up in the caller's Bundle too.
            return add(FragmentPagerItem.of(title, fragment, fragmentArguments));
        }

        /**
         * Adds a manually created {@link FragmentPagerItem} to the collection.
         *
         * @param pagerItem The {@link FragmentPagerItem} to add.
         * @return The {@link Builder} itself to add further pages.
         */
        public FragmentPagerItems.Builder add(FragmentPagerItem pagerItem) {
            // Items are not checked here, so duplicates or nulls are passed straight to
            // PagerItems.
            pagerItems.add(pagerItem);
            return this;
        }

        /**
         * Creates the final {@link FragmentPagerItems} instance.
         *
         * @return The newly created {@link FragmentPagerItems} instance.
         */
        public FragmentPagerItems create() {
            // No copy is made. The builder and the caller share this instance.
            return pagerItems;
        }

    }

}
