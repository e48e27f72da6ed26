/*
 * View binding for a layout with a ConstraintLayout root, a RecyclerView and a title TextView:
 * inflate creates the tree and passes it to bind, which looks up the two children by id and
 * returns the binding only when both exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class ItemDiscoveryPopularContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;

    public ItemDiscoveryPopularContentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoveryPopularContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here so that inflate returns the new root for bind; when attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_discovery_popular_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoveryPopularContentBinding bind(@NonNull View rootView) {
        // id tracks the current lookup: if recycler_view is missing, the exception names it and
        // title is never looked up.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast comes after both lookups succeed; a root that is not a
            // ConstraintLayout then fails with ClassCastException.
            return new ItemDiscoveryPopularContentBinding((ConstraintLayout) rootView, recyclerView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
