/*
 * Binds a layout whose ConstraintLayout root holds one TextView, found by the id
 * ViewIds13.category_title. inflate builds the view from
 * LayoutResourceIds2.item_category_name_item and passes it to bind; bind either returns a binding
 * holding both views or throws.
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

public final class CategoryTitleBinding implements ViewBinding {
    @NonNull
    public final TextView categoryTitle;
    @NonNull
    public final ConstraintLayout root;

    public CategoryTitleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.categoryTitle = textView;
    }

    @NonNull
    public static CategoryTitleBinding bind(@NonNull View view) {
        // A null result means the title view is absent under this root, and the exception below
        // reports the id by its resource name.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, ViewIds13.category_title);
        if (textView != null) {
            // Binding a root of any type other than ConstraintLayout fails here with
            // ClassCastException.
            return new CategoryTitleBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds13.category_title)));
    }

    @NonNull
    public static CategoryTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the parent only for layout parameters, so the returned view is the
        // inflated root itself.
        View viewInflate = layoutInflater.inflate(LayoutResourceIds2.item_category_name_item, viewGroup, false);
        // viewGroup must be non-null whenever attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
