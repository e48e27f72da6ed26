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

/**
 * Binding for button_cart. badge and cart_image are required children, and cartContainer is the
 * root itself.
 */
public final class ButtonCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumericBadgeWidget badge;

  @NonNull
  public final ConstraintLayout cartContainer;

  @NonNull
  public final ImageView cartImage;

  private ButtonCartBinding(@NonNull ConstraintLayout rootView, @NonNull NumericBadgeWidget badge,
      @NonNull ConstraintLayout cartContainer, @NonNull ImageView cartImage) {
    this.rootView = rootView;
    this.badge = badge;
    this.cartContainer = cartContainer;
    this.cartImage = cartImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.button_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id keeps the current lookup, so if badge is missing the exception below names badge, not
      // cart_image.
      id = R.id.badge;
      NumericBadgeWidget badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout cartContainer = (ConstraintLayout) rootView;

      id = R.id.cart_image;
      ImageView cartImage = ViewBindings.findChildViewById(rootView, id);
      if (cartImage == null) {
        break missingId;
      }

      return new ButtonCartBinding((ConstraintLayout) rootView, badge, cartContainer, cartImage);
    }
    // Reached only by a break from the lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
