package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds cheapest_fee, its section on the item page.
 */
public final class CheapestFeeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView shippingFirstFee;

  @NonNull
  public final TextView shippingBaseFee;

  private CheapestFeeBinding(@NonNull LinearLayout rootView, @NonNull TextView shippingFirstFee, @NonNull TextView shippingBaseFee) {
    this.rootView = rootView;
    this.shippingFirstFee = shippingFirstFee;
    this.shippingBaseFee = shippingBaseFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheapestFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheapestFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheapest_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheapestFeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shipping_first_fee;
      TextView shippingFirstFee = ViewBindings.findChildViewById(rootView, id);
      if (shippingFirstFee == null) {
        break missingId;
      }

      id = R.id.shipping_base_fee;
      TextView shippingBaseFee = ViewBindings.findChildViewById(rootView, id);
      if (shippingBaseFee == null) {
        break missingId;
      }

      return new CheapestFeeBinding((LinearLayout) rootView, shippingFirstFee, shippingBaseFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
