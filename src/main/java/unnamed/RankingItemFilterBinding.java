/*
 * Holds typed references to the ranking item filter screen: a CoordinatorLayout root plus toolbar,
 * title, list, button container and clear and save buttons. inflate inflates
 * fragment_ranking_item_filter unattached, optionally adds it to the parent, and then calls bind.
 * bind finds the six children by id in the order button_container, clear_button, recycler_view,
 * save_button, title, toolbar and stops at the first absent one. Every field is final and set once
 * by the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class RankingItemFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final AppCompatButton clearButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final Toolbar toolbar;

    public RankingItemFilterBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout buttonContainer, @NonNull AppCompatButton clearButton, @NonNull RecyclerView recyclerView, @NonNull AppCompatButton saveButton, @NonNull AppCompatTextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static RankingItemFilterBinding bind(@NonNull View view) {
        // i is reassigned before each lookup and read only after a check fails, so the exception
        // names the first missing id; if save_button is absent, the title and toolbar lookups
        // never run and the message uses save_button's resource name.
        int i = ViewResourceIds.button_container;
        LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (buttonContainer != null) {
            i = ViewResourceIds.clear_button;
            AppCompatButton clearButton = (AppCompatButton) ViewBindings.findChildViewById(view, i);
            if (clearButton != null) {
                i = ViewResourceIds.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = ViewResourceIds.save_button;
                    AppCompatButton saveButton = (AppCompatButton) ViewBindings.findChildViewById(view, i);
                    if (saveButton != null) {
                        i = ViewResourceIds.title;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (title != null) {
                            i = ViewResourceIds.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                            if (toolbar != null) {
                                // The passed view itself becomes rootView through an unchecked
                                // cast, so bind must be given the layout's CoordinatorLayout root
                                // rather than one of its children.
                                return new RankingItemFilterBinding((CoordinatorLayout) view, buttonContainer, clearButton, recyclerView, saveButton, title, toolbar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RankingItemFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the call returns the inflated root that bind requires, while a
        // non-null parent still supplies its layout parameters.
        View root = layoutInflater.inflate(ResourceIds21.fragment_ranking_item_filter, viewGroup, false);
        if (attachToParent) {
            // Adding happens after inflation and before binding, and a null viewGroup with
            // attachToParent true throws NullPointerException here.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
