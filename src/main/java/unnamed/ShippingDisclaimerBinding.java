package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import jp.co.valvilio.ichiba.framework.ui.widget.ShippingDisclaimerMessage;

/**
 * Holds the views of the item_shop_item_shipping_disclaimer layout that its fragment uses.
 */
public final class ShippingDisclaimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShippingDisclaimerMessage shippingDisclaimerMessage;

  @NonNull
  public final LinearLayout disclaimerContainer;

  public ShippingDisclaimerBinding(@NonNull LinearLayout rootView, @NonNull ShippingDisclaimerMessage shippingDisclaimerMessage,
      @NonNull LinearLayout disclaimerContainer) {
    this.rootView = rootView;
    this.shippingDisclaimerMessage = shippingDisclaimerMessage;
    this.disclaimerContainer = disclaimerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_item_shipping_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shipping_disclaimer_message;
      ShippingDisclaimerMessage shippingDisclaimerMessage = ViewBindings.findChildViewById(rootView, id);
      if (shippingDisclaimerMessage == null) {
        break missingId;
      }

      id = R.id.disclaimer_container;
      LinearLayout disclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContainer == null) {
        break missingId;
      }

      return new ShippingDisclaimerBinding((LinearLayout) rootView, shippingDisclaimerMessage, disclaimerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
