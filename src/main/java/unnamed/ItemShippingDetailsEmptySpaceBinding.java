/*
 * Wraps the root view of the item_shipping_details_empty_space layout. The layout has no child
 * views to look up, so binding only stores that root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemShippingDetailsEmptySpaceBinding implements ViewBinding {
    @NonNull
    public final View root;

    public ItemShippingDetailsEmptySpaceBinding(@NonNull View rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemShippingDetailsEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to parent by hand only when attachToParent is
        // true. In that case a null parent fails.
        View root = inflater.inflate(R.layout.item_shipping_details_empty_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShippingDetailsEmptySpaceBinding bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemShippingDetailsEmptySpaceBinding(rootView);
    }
}
