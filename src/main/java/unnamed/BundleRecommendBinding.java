package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds bundle_recommend, its section on the item page.
 */
public final class BundleRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final View freeShipping;

  @NonNull
  public final TextView totalPostage;

  @NonNull
  public final TextView addToCartButton;

  @NonNull
  public final View addToCartArea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NetworkImageView productImage;

  @NonNull
  public final NumberRangeTextView price;

  @NonNull
  public final View totalPriceTilde;

  private BundleRecommendBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView totalPrice, @NonNull View freeShipping, @NonNull TextView totalPostage, @NonNull TextView addToCartButton, @NonNull View addToCartArea, @NonNull RecyclerView recyclerView, @NonNull NetworkImageView productImage, @NonNull NumberRangeTextView price, @NonNull View totalPriceTilde) {
    this.rootView = rootView;
    this.title = title;
    this.totalPrice = totalPrice;
    this.freeShipping = freeShipping;
    this.totalPostage = totalPostage;
    this.addToCartButton = addToCartButton;
    this.addToCartArea = addToCartArea;
    this.recyclerView = recyclerView;
    this.productImage = productImage;
    this.price = price;
    this.totalPriceTilde = totalPriceTilde;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bundle_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.add_to_cart_button;
      TextView addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.add_to_cart_area;
      View addToCartArea = ViewBindings.findChildViewById(rootView, id);
      if (addToCartArea == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.product_image;
      NetworkImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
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

      return new BundleRecommendBinding((LinearLayout) rootView, title, totalPrice, freeShipping, totalPostage, addToCartButton, addToCartArea, recyclerView, productImage, price, totalPriceTilde);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
