/*
 * Gives typed access to the button_notification layout: a ConstraintLayout root containing a
 * numeric badge, an icon and an auto-sizing text. Either inflate overload, or a caller holding an
 * already inflated root, reaches bind. Bind resolves the children in a fixed order and fails fast
 * with the resource name of the first one it cannot find, so no binding with a null field is ever
 * returned.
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

public final class ButtonNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumericBadgeWidget badge;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final AutoSizeTextView notificationText;

  @NonNull
  public static ButtonNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that this call returns it rather than the parent;
    // attaching happens afterwards by hand, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.button_notification, parent, false);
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

  private ButtonNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumericBadgeWidget badge, @NonNull ImageView notificationIcon,
      @NonNull AutoSizeTextView notificationText) {
    this.rootView = rootView;
    this.badge = badge;
    this.notificationIcon = notificationIcon;
    this.notificationText = notificationText;
  }

  @NonNull
  public static ButtonNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error text. With no badge, the message names badge even if the icon
      // and text are also absent.
      id = R.id.badge;
      NumericBadgeWidget badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_text;
      AutoSizeTextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last; a root of another type passes the lookups and then
      // throws ClassCastException.
      return new ButtonNotificationBinding((ConstraintLayout) rootView, badge, notificationIcon,
          notificationText);
    }
    // Turns the int id into its full resource name for the exception message, e.g. a
    // package-qualified name ending in id/notification_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
