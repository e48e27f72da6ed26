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
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds bundle_row, its section on the item page.
 */
public final class BundleRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final NumberRangeTextView price;

  @NonNull
  public final View totalPriceTilde;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final View freeShipping;

  @NonNull
  public final TextView totalPostage;

  @NonNull
  public final TextView addToCart;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout collapseExpandArea;

  @NonNull
  public final TextView itemName;

  private BundleRowBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView image, @NonNull NumberRangeTextView price, @NonNull View totalPriceTilde, @NonNull TextView totalPrice, @NonNull View freeShipping, @NonNull TextView totalPostage, @NonNull TextView addToCart, @NonNull LinearLayout container, @NonNull LinearLayout collapseExpandArea, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.image = image;
    this.price = price;
    this.totalPriceTilde = totalPriceTilde;
    this.totalPrice = totalPrice;
    this.freeShipping = freeShipping;
    this.totalPostage = totalPostage;
    this.addToCart = addToCart;
    this.container = container;
    this.collapseExpandArea = collapseExpandArea;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bundle_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      NetworkImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      NumberRangeTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.total_price_tilde;
      View totalPriceTilde = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTilde == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.free_shipping;
      View freeShipping = ViewBindings.findChildViewById(rootView, id);
      if (freeShipping == null) {
        break missingId;
      }

      id = R.id.total_postage;
      TextView totalPostage = ViewBindings.findChildViewById(rootView, id);
      if (totalPostage == null) {
        break missingId;
      }

      id = R.id.add_to_cart;
      TextView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.collapse_expand_area;
      LinearLayout collapseExpandArea = ViewBindings.findChildViewById(rootView, id);
      if (collapseExpandArea == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new BundleRowBinding((LinearLayout) rootView, image, price, totalPriceTilde, totalPrice, freeShipping, totalPostage, addToCart, container, collapseExpandArea, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
