/*
 * Binds a category row layout made of a category name, a separator view and the root layout, which
 * also serves as couponInfo. inflate creates the layout unattached, optionally adds it to the
 * parent, and calls bind. bind requires two children by ID and throws naming the first one that is
 * missing.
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

public final class SkuRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final ConstraintLayout couponInfo;

    /**
     * Typed as a plain View, so any view class with this ID is accepted.
     */
    @NonNull
    public final View skuRowSeparator;

    public SkuRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoryName,
            @NonNull ConstraintLayout couponInfo, @NonNull View skuRowSeparator) {
        this.rootView = rootView;
        this.categoryName = categoryName;
        this.couponInfo = couponInfo;
        this.skuRowSeparator = skuRowSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkuRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent stays false so the returned view is the layout root; parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(LayoutResources3.item_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkuRowBinding bind(@NonNull View rootView) {
        int id;
        View view;
        // Only category_name and sku_row_separator are looked up; id keeps whichever was tried
        // last, for the exception message.
        if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds5.category_name)) != null) {
            TextView textView = (TextView) view;
            // The root is cast once and reused for both rootView and couponInfo, so those two
            // fields refer to the same object.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds5.sku_row_separator)) != null) {
                return new SkuRowBinding(constraintLayout, textView, constraintLayout,
                        view);
            }
        }
        // getResourceName converts the failing numeric ID into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
