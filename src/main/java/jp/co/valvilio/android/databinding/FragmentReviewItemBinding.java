/*
 * Holds final, typed references to the ten views with ids in a layout: an app bar and its toolbar,
 * a container with filter and sort buttons, error, reload and maintenance containers, and a list
 * container with a RecyclerView. Callers can use these fields directly instead of looking the
 * views up. A subclass constructor supplies every view already cast, together with the count of
 * observed local fields, and this class passes that count to ViewDataBinding unchanged.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentReviewItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionMenuContainer;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView errorContainer;
    @NonNull
    public final jp.co.valvilio.ichiba.widget.button.FilterButton filterButton;
    @NonNull
    public final android.widget.FrameLayout listContainer;
    @NonNull
    public final androidx.core.widget.NestedScrollView maintenanceContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout reloadContainer;
    @NonNull
    public final jp.co.valvilio.ichiba.widget.button.SortButton sortButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    public FragmentReviewItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionMenuContainer
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.core.widget.NestedScrollView errorContainer
        , jp.co.valvilio.ichiba.widget.button.FilterButton filterButton
        , android.widget.FrameLayout listContainer
        , androidx.core.widget.NestedScrollView maintenanceContainer
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout reloadContainer
        , jp.co.valvilio.ichiba.widget.button.SortButton sortButton
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // localFieldCount sets how many observable fields the base class tracks.
        // FragmentReviewItemBindingImpl passes 0, so nothing is observed.
        super(bindingComponent, root, localFieldCount);
        this.actionMenuContainer = actionMenuContainer;
        this.appBarLayout = appBarLayout;
        this.errorContainer = errorContainer;
        this.filterButton = filterButton;
        this.listContainer = listContainer;
        this.maintenanceContainer = maintenanceContainer;
        this.recyclerView = recyclerView;
        this.reloadContainer = reloadContainer;
        this.sortButton = sortButton;
        this.toolbar = toolbar;
    }

}
