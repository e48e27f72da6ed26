/*
 * Holds the sixteen views of the bookmarked-shop fragment layout as final public fields for
 * callers to reach directly. The fields cover toolbar buttons and two menu containers, and the
 * list area has a RecyclerView, progress bar and three NestedScrollView state containers.
 * FragmentBookmarkShopBindingImpl supplies every view once, cast from its mapped array, and this
 * class only stores them after passing component, root and observable-field count to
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
 * The declared field types set what each view in the layout must be. The Impl casts to these exact
 * classes, so a view of another class throws ClassCastException when the binding is built.
 */
public abstract class FragmentBookmarkShopBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionMenuContainer;
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Typed as CloseButton, so the view bound to R.id.cancel_button has to be that class or a
     * subclass.
     */
    @NonNull
    public final CloseButton cancelButton;
    @NonNull
    public final DeleteButton deleteButton;
    @NonNull
    public final TextView editButton;
    @NonNull
    public final ConstraintLayout editMenuContainer;
    /**
     * errorContainer, maintenanceContainer and noItemContainer share the NestedScrollView type, so
     * the compiler cannot catch a swap between them in the constructor call. Only the argument
     * order keeps them apart.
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
     * Parameters run in alphabetical field order, and the Impl passes its casts in this same
     * sequence. Reordering or inserting a parameter means rewriting that call.
     */
    public FragmentBookmarkShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout actionMenuContainer
        , AppBarLayout appBarLayout
        , CloseButton cancelButton
        , DeleteButton deleteButton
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
        // The local field count is passed straight through, and the Impl supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionMenuContainer = actionMenuContainer;
        this.appBarLayout = appBarLayout;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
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
