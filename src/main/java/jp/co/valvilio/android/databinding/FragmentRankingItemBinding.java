/*
 * Holds final, typed references to the sixteen views of the ranking item layout. These include the
 * genre selector row, the filter and view-mode buttons, three NestedScrollView state containers,
 * and the list area with its swipe-to-refresh view, RecyclerView and progress bar. A subclass
 * locates the views and passes them in one constructor call, and each is stored exactly once. The
 * progress bar comes from the smoothprogressbar library; the filter and view-mode buttons are the
 * project's own widget classes.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.ichiba.widget.button.FilterButton;
import jp.co.valvilio.ichiba.widget.button.ViewModeButton;

public abstract class FragmentRankingItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionMenuContainer;
    /**
     * divider2 and divider3 are both plain Views, so only their position in the constructor call
     * tells them apart.
     */
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    /**
     * errorContainer, maintenanceContainer and noItemContainer share the NestedScrollView type,
     * and a swap in the caller's argument order would still compile and cast.
     */
    @NonNull
    public final NestedScrollView errorContainer;
    @NonNull
    public final FilterButton filterButton;
    @NonNull
    public final ConstraintLayout genreContainer;
    @NonNull
    public final ImageView genreDropDown;
    @NonNull
    public final TextView genreName;
    @NonNull
    public final FrameLayout listContainer;
    @NonNull
    public final NestedScrollView maintenanceContainer;
    @NonNull
    public final NestedScrollView noItemContainer;
    @NonNull
    public final SmoothProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout reloadContainer;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshView;
    @NonNull
    public final ViewModeButton viewModeButton;
    /**
     * Parameters follow the alphabetical order of the field names, not the layout order, and each
     * one is assigned to the field of the same name. Because several parameters share a type, a
     * caller must match positions by name: two ConstraintLayouts, two Views and three
     * NestedScrollViews could be swapped without any error.
     */
    public FragmentRankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout actionMenuContainer
        , View divider2
        , View divider3
        , NestedScrollView errorContainer
        , FilterButton filterButton
        , ConstraintLayout genreContainer
        , ImageView genreDropDown
        , TextView genreName
        , FrameLayout listContainer
        , NestedScrollView maintenanceContainer
        , NestedScrollView noItemContainer
        , SmoothProgressBar progressBar
        , RecyclerView recyclerView
        , LinearLayout reloadContainer
        , SwipeRefreshLayout swipeRefreshView
        , ViewModeButton viewModeButton
        ) {
        // ViewDataBinding gets the component, root and field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionMenuContainer = actionMenuContainer;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.errorContainer = errorContainer;
        this.filterButton = filterButton;
        this.genreContainer = genreContainer;
        this.genreDropDown = genreDropDown;
        this.genreName = genreName;
        this.listContainer = listContainer;
        this.maintenanceContainer = maintenanceContainer;
        this.noItemContainer = noItemContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.reloadContainer = reloadContainer;
        this.swipeRefreshView = swipeRefreshView;
        this.viewModeButton = viewModeButton;
    }
}
