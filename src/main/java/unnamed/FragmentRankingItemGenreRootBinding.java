/*
 * Holds typed references to the six required child views of the fragment_ranking_item_genre_root
 * layout, plus its ConstraintLayout root. Both inflate overloads end in bind, which looks up each
 * child by ID in a fixed order. It returns a binding only when all six are present; otherwise it
 * throws with the name of the first one missing. All fields are final and set once in the
 * constructor.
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

/**
 * View binding for the fragment_ranking_item_genre_root layout.
 */
public final class FragmentRankingItemGenreRootBinding implements ViewBinding {
    /**
     * This is the same View object that was passed to bind, cast to ConstraintLayout. The cast
     * runs after all six lookups succeed, so a root of another type raises ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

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

    public FragmentRankingItemGenreRootBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView errorContainer,
            @NonNull FrameLayout listContainer, @NonNull NestedScrollView maintenanceContainer, @NonNull LinearProgressIndicator progressBar,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout reloadContainer) {
        this.root = rootView;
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
        return root;
    }

    @NonNull
    public static FragmentRankingItemGenreRootBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attach false, so the layout is inflated standalone, with no
        // parent for the inflater to build the root's layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRankingItemGenreRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view itself, so bind receives the
        // inflated root; inflating with attach true would return the parent instead. With
        // attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_ranking_item_genre_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRankingItemGenreRootBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when the nested checks fall through it holds
        // the ID of the first view that was not found. For example, if error_container and
        // list_container exist but maintenance_container does not, id is
        // R.id.maintenance_container at the throw.
        int id;
        id = R.id.error_container;
        NestedScrollView errorContainer = ViewBindings.findChildViewById(rootView, id);
        if (errorContainer != null) {
            id = R.id.list_container;
            FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer != null) {
                id = R.id.maintenance_container;
                NestedScrollView maintenanceContainer = ViewBindings.findChildViewById(rootView, id);
                if (maintenanceContainer != null) {
                    id = R.id.progress_bar;
                    LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.reload_container;
                            LinearLayout reloadContainer = ViewBindings.findChildViewById(rootView, id);
                            if (reloadContainer != null) {
                                return new FragmentRankingItemGenreRootBinding((ConstraintLayout) rootView, errorContainer, listContainer, maintenanceContainer, progressBar, recyclerView, reloadContainer);
                            }
                        }
                    }
                }
            }
        }
        // Later views are never checked, so only one missing view is reported even when several
        // are absent.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
