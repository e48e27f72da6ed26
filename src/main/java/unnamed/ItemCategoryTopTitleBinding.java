/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding one required title
 * TextView. inflate creates the views from the layout resource, and bind wraps views that already
 * exist; both end in bind, which checks that the child is present.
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

public final class ItemCategoryTopTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView shopCategoryTitle;

    public ItemCategoryTopTitleBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView shopCategoryTitle) {
        this.rootView = rootView;
        this.shopCategoryTitle = shopCategoryTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryTopTitleBinding bind(@NonNull final View rootView) {
        int id = ViewIds13.shop_category_title;
        final TextView shopCategoryTitle = ViewBindings.findChildViewById(rootView, id);
        // A missing child fails at once with a NullPointerException naming the resource ID, rather
        // than leaving a null field.
        if (shopCategoryTitle == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ItemCategoryTopTitleBinding((ConstraintLayout) rootView, shopCategoryTitle);
    }

    @NonNull
    public static ItemCategoryTopTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching, so bind receives the layout's own root; attaching is done
        // afterwards, and it requires a non-null parent.
        final View root = inflater.inflate(LayoutResourceIds2.item_category_top_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
