/*
 * Binds a layout made of a ConstraintLayout root and one RecyclerView child, giving typed access
 * to both. inflate builds the view tree and hands its root to bind. bind looks the child up by
 * ViewIds13.recycler_view, stops with an exception when it is absent, and wraps both views in a
 * new instance. The constructor only stores the two references.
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

/**
 * View binding for fragment_category_item_list_sort_popup.xml.
 */
public final class CategoryItemListSortPopupBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public CategoryItemListSortPopupBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryItemListSortPopupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false returns the new layout root rather than the parent,
        // which is what bind needs, so attaching is done by hand below. A non-null parent is still
        // passed so the root gets layout params that suit it.
        View root = inflater.inflate(LayoutResourceIds2.fragment_category_item_list_sort_popup, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryItemListSortPopupBinding bind(@NonNull View rootView) {
        int id = ViewIds13.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

        // When the inflated layout has no view with this ID, the message appends the ID's full
        // resource name so the absent view can be identified.
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the given root is not a ConstraintLayout.
        return new CategoryItemListSortPopupBinding((ConstraintLayout) rootView, recyclerView);
    }
}
