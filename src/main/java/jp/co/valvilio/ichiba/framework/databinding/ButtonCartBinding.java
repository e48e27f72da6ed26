/*
 * Inflates the cart button layout and binds it only when the badge child exists, exposing the
 * FrameLayout root and the NumericBadgeWidget. Both inflate overloads lead into bind, so a binding
 * returned from either one already has its badge.
 */
package jp.co.valvilio.ichiba.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.R;
import jp.co.valvilio.ichiba.framework.ui.widget.badge.NumericBadgeWidget;

/**
 * Binds button_cart: the cart icon's count badge under a FrameLayout root.
 */
public final class ButtonCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NumericBadgeWidget badge;

  private ButtonCartBinding(@NonNull FrameLayout rootView, @NonNull NumericBadgeWidget badge) {
    this.rootView = rootView;
    this.badge = badge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.button_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCartBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared throw below while id still
    // holds the ID that was searched. With only one view, a missing badge gives a message ending
    // in id/badge.
    missingId: {
      id = R.id.badge;
      NumericBadgeWidget badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws a ClassCastException even though
      // the badge was found.
      return new ButtonCartBinding((FrameLayout) rootView, badge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
