/*
 * Binds the shipping-details retry item layout. The root view must be a ConstraintLayout that
 * contains a LinearLayout with id reload_container. bind() looks that child up and throws with the
 * resource name when it is absent. inflate() inflates without attaching, adds the root to the
 * parent only on request, and then binds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShippingDetailsRetryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout reloadContainer;

  public ShippingDetailsRetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout reloadContainer) {
    this.rootView = rootView;
    this.reloadContainer = reloadContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingDetailsRetryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to one shared error path, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.reload_container;
      LinearLayout reloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (reloadContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ShippingDetailsRetryBinding((ConstraintLayout) rootView, reloadContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, not the number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShippingDetailsRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind expects; attachToParent set to true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_shipping_details_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
