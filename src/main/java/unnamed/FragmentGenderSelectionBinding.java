package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

/**
 * Typed references to the views of the review gender selection layout (fragment_gender_selection; written by hand in the shape of FragmentReviewAgeSelectionBinding), all required and resolved once
 * in bind.
 */
public final class FragmentGenderSelectionBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppBarLayout toolbarLayout;

    public FragmentGenderSelectionBinding(@NonNull CoordinatorLayout rootView, @NonNull View divider,
                                             @NonNull RecyclerView recyclerView,
                                             @NonNull NestedScrollView scrollView, @NonNull TextView title,
                                             @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarLayout) {
        this.rootView = rootView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGenderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGenderSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout root; attaching is done
        // separately below. A null parent with attachToParent true throws.
        View root = inflater.inflate(LayoutResourceIds5.fragment_gender_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGenderSelectionBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID before searching, so the exception reports the first view that
        // could not be found.
        int id;
        missingId:
        {
            id = ViewIds10.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds10.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds10.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds10.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds10.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds10.toolbar_layout;
            AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // rootView must be a CoordinatorLayout for this cast to succeed.
            return new FragmentGenderSelectionBinding((CoordinatorLayout) rootView, divider,
                    recyclerView, scrollView, title, toolbar, toolbarLayout);
        }
        // The resource name of the missing ID is included in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
