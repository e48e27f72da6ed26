/*
 * View binding for a layout whose root is a ConstraintLayout. inflate builds the layout and may
 * attach it, and bind then looks up six required child views by ID and keeps them in final fields.
 * The lookups run in a fixed order inside a labelled block; the first one that finds nothing
 * breaks out with id still holding that view's ID. That ID is turned into a resource name for the
 * NullPointerException message.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class FragmentGenreSearchRootBinding implements ViewBinding {
    /**
     * The inflated root that getRoot returns; the other fields are descendants found in bind.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NestedScrollView errorContainer;

    @NonNull
    public final FrameLayout listContainer;

    @NonNull
    public final NestedScrollView maintenanceContainer;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout reloadContainer;

    public FragmentGenreSearchRootBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull NestedScrollView errorContainer,
                                           @NonNull FrameLayout listContainer,
                                           @NonNull NestedScrollView maintenanceContainer,
                                           @NonNull LinearProgressIndicator progressBar,
                                           @NonNull RecyclerView recyclerView,
                                           @NonNull LinearLayout reloadContainer) {
        this.rootView = rootView;
        this.errorContainer = errorContainer;
        this.listContainer = listContainer;
        this.maintenanceContainer = maintenanceContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.reloadContainer = reloadContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGenreSearchRootBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGenreSearchRootBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches: the parent only supplies layout params, and addView
        // follows when attachToParent is set, so bind sees the same tree either way.
        View root = inflater.inflate(LayoutIds5.fragment_genre_search_root, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGenreSearchRootBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that the ID of the failed lookup survives the
        // break.
        int id;
        missingId:
        {
            id = ViewIds11.error_container;
            NestedScrollView errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer == null) {
                break missingId;
            }

            id = ViewIds11.list_container;
            FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = ViewIds11.maintenance_container;
            NestedScrollView maintenanceContainer = ViewBindings.findChildViewById(rootView, id);
            if (maintenanceContainer == null) {
                break missingId;
            }

            id = ViewIds11.progress_bar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds11.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds11.reload_container;
            LinearLayout reloadContainer = ViewBindings.findChildViewById(rootView, id);
            if (reloadContainer == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new FragmentGenreSearchRootBinding((ConstraintLayout) rootView, errorContainer,
                    listContainer, maintenanceContainer, progressBar, recyclerView, reloadContainer);
        }
        // Reached only through a break: if error_container is found but list_container is not, id
        // still holds list_container and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
