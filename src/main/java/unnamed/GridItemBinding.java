package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

/**
 * View binding of item_category_grid_item.xml (an item cell of the category item list in grid mode): written by hand in the shape of the bindings beside it.
 */
public final class GridItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NetworkImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final NumberRangeTextView itemPrice;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView soldOutLabel;

  @NonNull
  public final TextView itemDeliveryFee;

  @NonNull
  public final TextView freeShipping;

  @NonNull
  public final AutoResizeTextView pointRate;

  @NonNull
  public final AutoResizeTextView pointHttCard;

  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final TextView beforeSalesPeriodLabel;

  private GridItemBinding(@NonNull View rootView, @NonNull NetworkImageView itemImage, @NonNull TextView itemName, @NonNull NumberRangeTextView itemPrice, @NonNull RatingBar ratingBar, @NonNull TextView soldOutLabel, @NonNull TextView itemDeliveryFee, @NonNull TextView freeShipping, @NonNull AutoResizeTextView pointRate, @NonNull AutoResizeTextView pointHttCard, @NonNull TextView couponLabel, @NonNull TextView beforeSalesPeriodLabel) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.ratingBar = ratingBar;
    this.soldOutLabel = soldOutLabel;
    this.itemDeliveryFee = itemDeliveryFee;
    this.freeShipping = freeShipping;
    this.pointRate = pointRate;
    this.pointHttCard = pointHttCard;
    this.couponLabel = couponLabel;
    this.beforeSalesPeriodLabel = beforeSalesPeriodLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_image;
      NetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      NumberRangeTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.sold_out_label;
      TextView soldOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldOutLabel == null) {
        break missingId;
      }

      id = R.id.item_delivery_fee;
      TextView itemDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryFee == null) {
        break missingId;
      }

      id = R.id.free_shipping;
      TextView freeShipping = ViewBindings.findChildViewById(rootView, id);
      if (freeShipping == null) {
        break missingId;
      }

      id = R.id.point_rate;
      AutoResizeTextView pointRate = ViewBindings.findChildViewById(rootView, id);
      if (pointRate == null) {
        break missingId;
      }

      id = R.id.point_htt_card;
      AutoResizeTextView pointHttCard = ViewBindings.findChildViewById(rootView, id);
      if (pointHttCard == null) {
        break missingId;
      }

      id = R.id.coupon_label;
      TextView couponLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponLabel == null) {
        break missingId;
      }

      id = R.id.before_sales_period_label;
      TextView beforeSalesPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (beforeSalesPeriodLabel == null) {
        break missingId;
      }

      return new GridItemBinding(rootView, itemImage, itemName, itemPrice, ratingBar, soldOutLabel, itemDeliveryFee, freeShipping, pointRate, pointHttCard, couponLabel, beforeSalesPeriodLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
