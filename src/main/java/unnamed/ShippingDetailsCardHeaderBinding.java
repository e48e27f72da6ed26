/*
 * View binding for a header layout whose root is a single ImageView, so bind needs no child
 * lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ShippingDetailsCardHeaderBinding implements ViewBinding {
  @NonNull
  public final ImageView root;

  public ShippingDetailsCardHeaderBinding(@NonNull ImageView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ShippingDetailsCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the ImageView itself; attaching then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shipping_details_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingDetailsCardHeaderBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the missing-view error, since there is no lookup to
    // fail; a root that is not an ImageView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShippingDetailsCardHeaderBinding((ImageView) rootView);
  }
}
