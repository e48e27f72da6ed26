/*
 * Binds the item_shop_coupon_item layout, a coupon card with alert, button, type, detail, discount
 * and validity texts plus a divider view. inflate creates the layout and calls bind. bind resolves
 * the seven children in field order and throws on the first one missing. The root ConstraintLayout
 * doubles as couponCardContainer, so the card container needs no lookup.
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

public final class ShopCouponItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView alert;

  @NonNull
  public final TextView button;

  @NonNull
  public final ConstraintLayout couponCardContainer;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView detail;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView offPrice;

  @NonNull
  public final TextView validityTime;

  public ShopCouponItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alert,
      @NonNull TextView button, @NonNull ConstraintLayout couponCardContainer,
      @NonNull TextView couponType, @NonNull TextView detail, @NonNull View divider,
      @NonNull TextView offPrice, @NonNull TextView validityTime) {
    this.rootView = rootView;
    this.alert = alert;
    this.button = button;
    this.couponCardContainer = couponCardContainer;
    this.couponType = couponType;
    this.detail = detail;
    this.divider = divider;
    this.offPrice = offPrice;
    this.validityTime = validityTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the coupon layout's root. The manual
    // addView then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCouponItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so a break carries the failing ID out of the
    // block. Children after the failing one are never searched.
    missingId: {
      id = R.id.alert;
      TextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The card container is the root itself, cast without a lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here, after alert and button were already
      // found.
      ConstraintLayout couponCardContainer = (ConstraintLayout) rootView;

      id = R.id.coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // divider is typed as a plain View, so any view class with this ID satisfies the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.off_price;
      TextView offPrice = ViewBindings.findChildViewById(rootView, id);
      if (offPrice == null) {
        break missingId;
      }

      id = R.id.validity_time;
      TextView validityTime = ViewBindings.findChildViewById(rootView, id);
      if (validityTime == null) {
        break missingId;
      }

      // All seven children were found. The root appears twice, as rootView and as
      // couponCardContainer, so both fields refer to the same view.
      return new ShopCouponItemBinding((ConstraintLayout) rootView, alert, button,
          couponCardContainer, couponType, detail, divider, offPrice, validityTime);
    }
    // For example, if detail and off_price are both absent, id holds R.id.detail, because detail
    // is checked first, and only detail is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
