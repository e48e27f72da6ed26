/*
 * Binds a layout whose ConstraintLayout root holds a LinearProgressIndicator and a RecyclerView,
 * giving typed access to both. inflate creates the tree from
 * LayoutResourceIds.fragment_shipping_details_info and defers to bind, which looks up the progress
 * bar first, then the recycler view, and only then builds the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentShippingDetailsInfoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentShippingDetailsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentShippingDetailsInfoBinding bind(@NonNull View rootView) {
        // id tracks the lookup under way so the exception below names the first missing view: if
        // progress_bar is absent, recycler_view is never searched.
        int id = ReloadIds.progress_bar;
        LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = ReloadIds.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The root is cast to ConstraintLayout only after both children were found; a root
                // of another type throws ClassCastException here.
                return new FragmentShippingDetailsInfoBinding((ConstraintLayout) rootView, progressBar, recyclerView);
            }
        }
        // The message carries the resource name of whichever id failed last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentShippingDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; attaching happens only when attachToParent is true,
        // and then parent must be non-null.
        View root = inflater.inflate(LayoutResourceIds.fragment_shipping_details_info, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
