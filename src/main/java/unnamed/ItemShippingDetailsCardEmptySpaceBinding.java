/*
 * Wraps a layout made of a single root view with no children, so bind only has to check that the
 * root is non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemShippingDetailsCardEmptySpaceBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public ItemShippingDetailsCardEmptySpaceBinding(@NonNull final View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShippingDetailsCardEmptySpaceBinding bind(@NonNull final View rootView) {
        // With no children to look up, a null root is the only failure, reported as a
        // NullPointerException that names rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemShippingDetailsCardEmptySpaceBinding(rootView);
    }

    @NonNull
    public static ItemShippingDetailsCardEmptySpaceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates unattached and adds the view to parent only on request, which then needs a
        // non-null parent.
        final View root = inflater.inflate(LayoutResourceIds.item_shipping_details_card_empty_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
