/*
 * Holds typed references to the feed screen's root ConstraintLayout and its four child views,
 * built either from an existing view or by inflating the fragment_feed layout. inflate always
 * inflates without attaching, optionally adds the root to the parent itself, and then hands off to
 * bind. bind looks up each child by id in a fixed order and fails on the first one absent. Every
 * field is final and set once by the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class FeedFragmentBinding implements ViewBinding {
    @NonNull
    public final ImageView actionMenu;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootView;

    public FeedFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionMenu, @NonNull ImageView closeButton, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionMenu = actionMenu;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FeedFragmentBinding bind(@NonNull View view) {
        // i holds the id currently being looked up, so the failure message after the nested checks
        // names the first missing view; if close_button is absent, i still equals
        // ViewIds3.close_button when the exception is built.
        int i = ViewIds3.action_menu;
        ImageView actionMenu = (ImageView) ViewBindings.findChildViewById(view, i);
        if (actionMenu != null) {
            i = ViewIds3.close_button;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, i);
            if (closeButton != null) {
                i = ViewIds3.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                if (progressBar != null) {
                    i = ViewIds3.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        // The passed view itself becomes rootView through an unchecked cast, so
                        // binding any view that is not a ConstraintLayout throws
                        // ClassCastException.
                        return new FeedFragmentBinding((ConstraintLayout) view, actionMenu, closeButton, progressBar, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FeedFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root rather than the parent,
        // which bind needs, while a non-null viewGroup still supplies its layout parameters.
        View root = layoutInflater.inflate(LayoutIds3.fragment_feed, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, viewGroup must be non-null; a null parent makes this call
            // throw NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
