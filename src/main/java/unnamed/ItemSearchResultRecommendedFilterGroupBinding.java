/*
 * Binds the recommended filter group layout of search results: a ConstraintLayout root with a
 * single list child. bind throws naming recycler_view if that child is absent, and inflate builds
 * the tree and delegates to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class ItemSearchResultRecommendedFilterGroupBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public ItemSearchResultRecommendedFilterGroupBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemSearchResultRecommendedFilterGroupBinding bind(@NonNull View view) {
        int id = R.id.recycler_view;
        // The result is cast to the imported lib RecyclerView type; a child of another class fails
        // with ClassCastException.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            // The root is cast after the child is found, so a wrong root type surfaces as
            // ClassCastException, not the missing-view message.
            return new ItemSearchResultRecommendedFilterGroupBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSearchResultRecommendedFilterGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is applied by hand after inflating; passing true with a null viewGroup
        // throws at addView.
        View inflate = layoutInflater.inflate(R.layout.item_search_result_recommended_filter_group, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
