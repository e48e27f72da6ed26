/*
 * Gives typed access to the button_my_coupon layout: a ConstraintLayout root holding a numeric
 * badge, an icon and an auto-sizing text. Both inflate overloads end in bind, which looks up the
 * three children by id in a fixed order and builds the binding only after all of them are found. A
 * returned binding therefore has every field set, and a layout missing any child makes bind throw.
 */
package jp.co.valvilio.ichiba.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.R;
import jp.co.valvilio.ichiba.framework.ui.widget.badge.NumericBadgeWidget;
import jp.co.valvilio.lib.ui.widget.AutoSizeTextView;

public final class ButtonMyCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumericBadgeWidget badge;

  @NonNull
  public final ImageView myCouponIcon;

  @NonNull
  public final AutoSizeTextView myCouponText;

  @NonNull
  public static ButtonMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false returns the layout's own root for bind while still using parent's
    // layout params; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.button_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ButtonMyCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumericBadgeWidget badge, @NonNull ImageView myCouponIcon,
      @NonNull AutoSizeTextView myCouponText) {
    this.rootView = rootView;
    this.badge = badge;
    this.myCouponIcon = myCouponIcon;
    this.myCouponText = myCouponText;
  }

  @NonNull
  public static ButtonMyCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run badge, icon, text. If both icon and text were absent, the error names only
      // my_coupon_icon, because id still holds that value when the block is left.
      id = R.id.badge;
      NumericBadgeWidget badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.my_coupon_icon;
      ImageView myCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (myCouponIcon == null) {
        break missingId;
      }

      id = R.id.my_coupon_text;
      AutoSizeTextView myCouponText = ViewBindings.findChildViewById(rootView, id);
      if (myCouponText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ButtonMyCouponBinding((ConstraintLayout) rootView, badge, myCouponIcon,
          myCouponText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
