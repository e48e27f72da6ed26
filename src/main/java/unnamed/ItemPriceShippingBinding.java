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
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;

/**
 * Binds item_price_shipping, its section on the item page.
 */
public final class ItemPriceShippingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemShippingFee;

  @NonNull
  public final TextView installPaymentText;

  @NonNull
  public final NumberRangeTextView itemPrice;

  private ItemPriceShippingBinding(@NonNull LinearLayout rootView, @NonNull TextView itemShippingFee, @NonNull TextView installPaymentText, @NonNull NumberRangeTextView itemPrice) {
    this.rootView = rootView;
    this.itemShippingFee = itemShippingFee;
    this.installPaymentText = installPaymentText;
    this.itemPrice = itemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_price_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceShippingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_shipping_fee;
      TextView itemShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (itemShippingFee == null) {
        break missingId;
      }

      id = R.id.install_payment_text;
      TextView installPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (installPaymentText == null) {
        break missingId;
      }

      id = R.id.item_price;
      NumberRangeTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      return new ItemPriceShippingBinding((LinearLayout) rootView, itemShippingFee, installPaymentText, itemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
