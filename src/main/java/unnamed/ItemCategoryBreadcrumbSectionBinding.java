/*
 * View binding for a layout whose root is itself a RecyclerView: inflate creates it and optionally
 * adds it to the parent, and bind wraps the root without looking up any child.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemCategoryBreadcrumbSectionBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;
    @NonNull
    public final RecyclerView recyclerView;

    public ItemCategoryBreadcrumbSectionBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryBreadcrumbSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_category_breadcrumb_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryBreadcrumbSectionBinding bind(@NonNull View rootView) {
        // A cast of null succeeds in Java, so without this check bind would return a binding whose
        // two fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rootView and recyclerView are the same view; a root of any other class throws
        // ClassCastException.
        return new ItemCategoryBreadcrumbSectionBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
}
