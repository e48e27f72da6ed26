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
import android.widget.TextView;
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Holds the views of the smart_coupon_item layout that its fragment uses.
 */
public final class SmartCouponItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final NumberRangeTextView discountAmount;

  @NonNull
  public final NumberRangeTextView originalPrice;

  @NonNull
  public final NumberRangeTextView newPrice;

  public SmartCouponItemBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView image, @NonNull TextView itemName, @NonNull TextView discountLabel, @NonNull NumberRangeTextView discountAmount, @NonNull NumberRangeTextView originalPrice, @NonNull NumberRangeTextView newPrice) {
    this.rootView = rootView;
    this.image = image;
    this.itemName = itemName;
    this.discountLabel = discountLabel;
    this.discountAmount = discountAmount;
    this.originalPrice = originalPrice;
    this.newPrice = newPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartCouponItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      NetworkImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.discount_label;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      NumberRangeTextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.original_price;
      NumberRangeTextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.new_price;
      NumberRangeTextView newPrice = ViewBindings.findChildViewById(rootView, id);
      if (newPrice == null) {
        break missingId;
      }

      return new SmartCouponItemBinding((LinearLayout) rootView, image, itemName, discountLabel, discountAmount, originalPrice, newPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
