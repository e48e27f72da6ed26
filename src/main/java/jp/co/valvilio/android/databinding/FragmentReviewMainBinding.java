/*
 * Holds final, typed references to the seven views with ids in a tabbed layout: a toolbar with a
 * title, a container with two dividers, a TabLayout, and a LockableViewPager. A subclass
 * constructor supplies the views already cast, and this class passes the local field count to
 * ViewDataBinding unchanged.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentReviewMainBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * viewPager is declared as LockableViewPager, so callers can use that class's own methods
     * without a cast.
     */
    @NonNull
    public final jp.co.valvilio.ichiba.views.LockableViewPager viewPager;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewPagerContainer;
    /**
     * Parameters are ordered by field name. divider1 and divider2 share a type, so passing them
     * swapped would still compile.
     */
    public FragmentReviewMainBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View divider1
        , android.view.View divider2
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView title
        , androidx.appcompat.widget.Toolbar toolbar
        , jp.co.valvilio.ichiba.views.LockableViewPager viewPager
        , androidx.constraintlayout.widget.ConstraintLayout viewPagerContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.tabLayout = tabLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.viewPagerContainer = viewPagerContainer;
    }

}
