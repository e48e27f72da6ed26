/*
 * View binding for the purchase history layout, holding typed references to the root
 * ConstraintLayout and thirteen named descendant views. inflate creates the view tree from the
 * layout resource and hands it to bind. bind looks up every required child by id and either builds
 * the binding or throws, naming the first id it could not find. The constructor runs only after
 * all lookups succeed, so every field of a binding from bind is non-null.
 */
package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.valvilio.ichiba.framework.ui.widget.FilterButton;
import jp.co.valvilio.ichiba.framework.ui.widget.LoginWidget;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class FragmentPurchaseHistoryBinding implements ViewBinding {

    /**
     * This is the inflated layout's own root; bind casts the given view to ConstraintLayout, so
     * the layout's top element must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout actionMenuContainer;

    /**
     * Bound from the view with id divider_1.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final NestedScrollView errorContainer;

    @NonNull
    public final FilterButton filterButton;

    @NonNull
    public final TextView infoButton;

    @NonNull
    public final ConstraintLayout listContainer;

    @NonNull
    public final ConstraintLayout loginContainer;

    @NonNull
    public final LoginWidget loginWidget;

    @NonNull
    public final NestedScrollView maintenanceContainer;

    @NonNull
    public final NestedScrollView noItemContainer;

    @NonNull
    public final LinearProgressIndicator progressBar;

    /**
     * findChildViewById casts without checking, so a layout element of another class at this id
     * fails with ClassCastException inside bind.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout reloadContainer;

    /**
     * Stores the references without checks; bind is where their presence is verified.
     */
    public FragmentPurchaseHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout actionMenuContainer, @NonNull View divider,
            @NonNull NestedScrollView errorContainer, @NonNull FilterButton filterButton,
            @NonNull TextView infoButton, @NonNull ConstraintLayout listContainer,
            @NonNull ConstraintLayout loginContainer, @NonNull LoginWidget loginWidget,
            @NonNull NestedScrollView maintenanceContainer,
            @NonNull NestedScrollView noItemContainer, @NonNull LinearProgressIndicator progressBar,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout reloadContainer) {
        this.rootView = rootView;
        this.actionMenuContainer = actionMenuContainer;
        this.divider = divider;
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

    /**
     * Returns the stored root, typed as ConstraintLayout rather than plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root rather than the parent;
        // parent is still passed so the root gets layout params generated from it.
        View root = inflater.inflate(FragmentIds.fragment_purchase_history, parent, false);
        // When attaching, the root is added by hand after inflation; parent must then be non-null
        // or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPurchaseHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break the variable still holds the
        // missing id and the message below can name it. Views are checked in this fixed order, and
        // only the first absent one is reported.
        missingId: {
            id = R.id.action_menu_container;
            // findChildViewById searches the views below rootView and returns null when none has
            // this id.
            ConstraintLayout actionMenuContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionMenuContainer == null) {
                break missingId;
            }

            id = R.id.divider_1;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.error_container;
            NestedScrollView errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer == null) {
                break missingId;
            }

            id = R.id.filter_button;
            FilterButton filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            id = R.id.info_button;
            TextView infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }

            id = R.id.list_container;
            ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = R.id.login_container;
            ConstraintLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginContainer == null) {
                break missingId;
            }

            id = R.id.login_widget;
            LoginWidget loginWidget = ViewBindings.findChildViewById(rootView, id);
            if (loginWidget == null) {
                break missingId;
            }

            id = R.id.maintenance_container;
            NestedScrollView maintenanceContainer = ViewBindings.findChildViewById(rootView, id);
            if (maintenanceContainer == null) {
                break missingId;
            }

            id = R.id.no_item_container;
            NestedScrollView noItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (noItemContainer == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.reload_container;
            LinearLayout reloadContainer = ViewBindings.findChildViewById(rootView, id);
            if (reloadContainer == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentPurchaseHistoryBinding((ConstraintLayout) rootView,
                    actionMenuContainer, divider, errorContainer, filterButton, infoButton,
                    listContainer, loginContainer, loginWidget, maintenanceContainer,
                    noItemContainer, progressBar, recyclerView, reloadContainer);
        }
        // Turns the numeric id into its package:type/name resource name, so a missing filter
        // button is reported by a name ending in id/filter_button.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout and binding mismatch surfaces as NullPointerException instead of a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
