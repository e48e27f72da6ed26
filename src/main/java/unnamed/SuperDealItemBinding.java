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
 * Binds super_deal_item, its section on the item page.
 */
public final class SuperDealItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView superSaleLabel;

  @NonNull
  public final TextView superSaleHalfPriceLabel;

  private SuperDealItemBinding(@NonNull LinearLayout rootView, @NonNull TextView superSaleLabel, @NonNull TextView superSaleHalfPriceLabel) {
    this.rootView = rootView;
    this.superSaleLabel = superSaleLabel;
    this.superSaleHalfPriceLabel = superSaleHalfPriceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperDealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.super_deal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperDealItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.super_sale_label;
      TextView superSaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (superSaleLabel == null) {
        break missingId;
      }

      id = R.id.super_sale_half_price_label;
      TextView superSaleHalfPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (superSaleHalfPriceLabel == null) {
        break missingId;
      }

      return new SuperDealItemBinding((LinearLayout) rootView, superSaleLabel, superSaleHalfPriceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
