/*
 * Binds the item_smart_coupon layout to typed references for its root ConstraintLayout and eight
 * child views. inflate creates the layout from LayoutIds.item_smart_coupon and hands it to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when all eight are
 * found; otherwise it throws a NullPointerException that names the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

public final class ItemSmartCouponBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout detailContainer;

  @NonNull public final NumberRangeTextView discountAmount;

  @NonNull public final TextView expiryDate;

  @NonNull public final NetworkImageView itemImage;

  @NonNull public final TextView itemName;

  @NonNull public final NumberRangeTextView itemPrice;

  @NonNull public final NumberRangeTextView originalPrice;

  @NonNull public final FlexboxLayout priceDiscountLayout;

  /**
   * Stores the views exactly as given; bind checks that none is missing before it calls this.
   */
  public ItemSmartCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailContainer, @NonNull NumberRangeTextView discountAmount,
      @NonNull TextView expiryDate, @NonNull NetworkImageView itemImage,
      @NonNull TextView itemName, @NonNull NumberRangeTextView itemPrice,
      @NonNull NumberRangeTextView originalPrice,
      @NonNull FlexboxLayout priceDiscountLayout) {
    this.rootView = rootView;
    this.detailContainer = detailContainer;
    this.discountAmount = discountAmount;
    this.expiryDate = expiryDate;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.originalPrice = originalPrice;
    this.priceDiscountLayout = priceDiscountLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView.
   */
  @NonNull
  public static ItemSmartCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then attaches
    // separately; passing true would make inflate return the parent instead of the new root.
    View root = inflater.inflate(LayoutIds.item_smart_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that, on a break, it holds the id of the view that was
      // not found.
      id = ResourceIds24.detail_container;
      ConstraintLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = ResourceIds24.discount_amount;
      NumberRangeTextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = ResourceIds24.expiry_date;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = ResourceIds24.item_image;
      NetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = ResourceIds24.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = ResourceIds24.item_price;
      NumberRangeTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = ResourceIds24.original_price;
      NumberRangeTextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = ResourceIds24.price_discount_layout;
      FlexboxLayout priceDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceDiscountLayout == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSmartCouponBinding((ConstraintLayout) rootView, detailContainer,
          discountAmount, expiryDate, itemImage, itemName, itemPrice, originalPrice,
          priceDiscountLayout);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
