/*
 * Declares the typed view holder for the purchase history screen. Its fields cover a list
 * container, an action menu container, info and filter buttons, a divider, an AndroidX
 * RecyclerView, a progress bar, and a login widget. It also holds containers named for the
 * no-item, error, reload, maintenance and login states. The constructor assigns all thirteen
 * non-null references once, from views supplied by the subclass.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.ichiba.login.LoginWidget;
import jp.co.valvilio.ichiba.widget.button.FilterButton;

public abstract class FragmentPurchaseHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout actionMenuContainer;

    @NonNull
    public final View divider1;

    /**
     * The fully qualified name resolves to the same imported NestedScrollView, as it does for
     * maintenanceContainer and noItemContainer. loginContainer likewise names the imported
     * ConstraintLayout.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView errorContainer;

    @NonNull
    public final FilterButton filterButton;

    @NonNull
    public final TextView infoButton;

    @NonNull
    public final ConstraintLayout listContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loginContainer;

    @NonNull
    public final LoginWidget loginWidget;

    @NonNull
    public final androidx.core.widget.NestedScrollView maintenanceContainer;

    @NonNull
    public final androidx.core.widget.NestedScrollView noItemContainer;

    @NonNull
    public final SmoothProgressBar progressBar;

    /**
     * This is the AndroidX RecyclerView, not the custom RecyclerView widget used by the prefecture
     * and product search bindings.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout reloadContainer;

    /**
     * Thirteen view arguments follow _localFieldCount in field order. Three of them are
     * NestedScrollView and three are ConstraintLayout, so passing a same-typed pair in swapped
     * positions still compiles but binds the wrong views.
     */
    public FragmentPurchaseHistoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout actionMenuContainer, View divider1,
            NestedScrollView errorContainer, FilterButton filterButton, TextView infoButton,
            ConstraintLayout listContainer, ConstraintLayout loginContainer,
            LoginWidget loginWidget, NestedScrollView maintenanceContainer,
            NestedScrollView noItemContainer, SmoothProgressBar progressBar,
            RecyclerView recyclerView, LinearLayout reloadContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionMenuContainer = actionMenuContainer;
        this.divider1 = divider1;
        this.errorContainer = errorContainer;
        this.filterButton = filterButton;
        this.infoButton = infoButton;
        this.listContainer = listContainer;
        this.loginContainer = loginContainer;
        this.loginWidget = loginWidget;
        this.maintenanceContainer = maintenanceContainer;
        this.noItemContainer = noItemContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.reloadContainer = reloadContainer;
    }
}
