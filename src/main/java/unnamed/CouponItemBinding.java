/*
 * Binds the bookmark coupon card layout. inflate builds the view tree, and bind resolves each
 * required child by ID into final fields. bind checks the children in a fixed order and stops at
 * the first missing one, turning its ID into a resource name for the error message. The card root
 * doubles as the container field, so only the other eight children are looked up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponItemBinding implements ViewBinding {
  /**
   * Root card of the layout, returned by getRoot and also stored as couponCardContainer.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView alert;

  @NonNull
  public final TextView button;

  @NonNull
  public final CardView couponCardContainer;

  @NonNull
  public final ConstraintLayout couponInfo;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView detail;

  /**
   * Typed as a plain View, so a view of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView offPrice;

  @NonNull
  public final TextView validityTime;

  public CouponItemBinding(@NonNull CardView rootView, @NonNull TextView alert,
      @NonNull TextView button, @NonNull CardView couponCardContainer,
      @NonNull ConstraintLayout couponInfo, @NonNull TextView couponType, @NonNull TextView detail,
      @NonNull View divider, @NonNull TextView offPrice, @NonNull TextView validityTime) {
    this.rootView = rootView;
    this.alert = alert;
    this.button = button;
    this.couponCardContainer = couponCardContainer;
    this.couponInfo = couponInfo;
    this.couponType = couponType;
    this.detail = detail;
    this.divider = divider;
    this.offPrice = offPrice;
    this.validityTime = validityTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is done below only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bookmark_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up. Each step assigns it before searching, so after a
    // break it names the first missing view.
    int id;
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

      // Not looked up, because the container is the root itself. This step can't report a missing
      // ID, but a non-CardView root throws ClassCastException here.
      CardView couponCardContainer = (CardView) rootView;

      id = R.id.coupon_info;
      ConstraintLayout couponInfo = ViewBindings.findChildViewById(rootView, id);
      if (couponInfo == null) {
        break missingId;
      }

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

      return new CouponItemBinding((CardView) rootView, alert, button, couponCardContainer,
          couponInfo, couponType, detail, divider, offPrice, validityTime);
    }
    // Resolves the numeric ID to its package:type/name form for the message. This line is reached
    // only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
