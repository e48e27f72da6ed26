/*
 * Holds the seventeen views of the browsing-history fragment layout as final public fields. The
 * fields cover the app bar and toolbar, a divider, action and edit menus with their buttons, and a
 * list area with a RecyclerView, progress bar and three NestedScrollView state containers.
 * FragmentBrowsingHistoryItemBindingImpl supplies each view once, cast from its mapped array. This
 * class only stores them after handing component, root and observable-field count to
 * ViewDataBinding.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.ichiba.widget.button.CloseButton;
import jp.co.valvilio.ichiba.widget.button.DeleteButton;
import jp.co.valvilio.ichiba.widget.button.SortButton;
import jp.co.valvilio.ichiba.widget.button.ViewModeButton;

/**
 * Field types decide the classes the layout's views must have. The Impl casts each mapped view to
 * exactly these types, so a mismatch throws ClassCastException when the binding is created.
 */
public abstract class FragmentBrowsingHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionMenuContainer;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CloseButton cancelButton;
    @NonNull
    public final DeleteButton deleteButton;
    /**
     * A plain View with no narrower type, so any view class at R.id.divider_2 is accepted.
     */
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final TextView editButton;
    @NonNull
    public final ConstraintLayout editMenuContainer;
    /**
     * errorContainer, maintenanceContainer and noItemContainer share one type, so only argument
     * position tells them apart. A swapped index in the Impl would still compile.
     */
    @NonNull
    public final NestedScrollView errorContainer;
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
    public final SortButton sortButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewModeButton viewModeButton;

    /**
     * Parameters are ordered by field name, which puts dividerTwo between deleteButton and
     * editButton. The Impl's casts must follow exactly this sequence.
     */
    public FragmentBrowsingHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout actionMenuContainer
        , AppBarLayout appBarLayout
        , CloseButton cancelButton
        , DeleteButton deleteButton
        , View dividerTwo
        , TextView editButton
        , ConstraintLayout editMenuContainer
        , NestedScrollView errorContainer
        , FrameLayout listContainer
        , NestedScrollView maintenanceContainer
        , NestedScrollView noItemContainer
        , SmoothProgressBar progressBar
        , RecyclerView recyclerView
        , LinearLayout reloadContainer
        , SortButton sortButton
        , Toolbar toolbar
        , ViewModeButton viewModeButton
    ) {
        // The observable-field count is passed through unchanged, and the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionMenuContainer = actionMenuContainer;
        this.appBarLayout = appBarLayout;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.dividerTwo = dividerTwo;
        this.editButton = editButton;
        this.editMenuContainer = editMenuContainer;
        this.errorContainer = errorContainer;
        this.listContainer = listContainer;
        this.maintenanceContainer = maintenanceContainer;
        this.noItemContainer = noItemContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.reloadContainer = reloadContainer;
        this.sortButton = sortButton;
        this.toolbar = toolbar;
        this.viewModeButton = viewModeButton;
    }

}
