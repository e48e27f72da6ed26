/*
 * Holds the root ConstraintLayout and the FrameLayout ad_view_container of the item_top_runa_ad
 * layout. The container is looked up once under the root when binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTopRunaAdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout adViewContainer;

    public ItemTopRunaAdBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout adViewContainer) {
        this.root = rootView;
        this.adViewContainer = adViewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTopRunaAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to parent afterwards only when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_top_runa_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopRunaAdBinding bind(@NonNull View rootView) {
        int id = R.id.ad_view_container;
        // A child with this ID that is not a FrameLayout fails with ClassCastException on
        // assignment.
        FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
        if (adViewContainer == null) {
            // With no such child, the error message names the missing view by its resource name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout, or this cast throws.
        return new ItemTopRunaAdBinding((ConstraintLayout) rootView, adViewContainer);
    }
}
