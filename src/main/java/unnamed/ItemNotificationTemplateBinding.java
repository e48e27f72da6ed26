/*
 * View binding for a notification item layout. It holds six required children: three text views, a
 * guideline view, a network image and an unread marker. inflate inflates the layout and calls
 * bind. bind looks up each child in a fixed order and stops at the first missing one. Only a
 * complete set of children produces a binding.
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

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

public final class ItemNotificationTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView field1;

  /**
   * Typed as plain View because the binding needs nothing from it beyond a generic view.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unread;

  public ItemNotificationTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView field1, @NonNull View guideline, @NonNull NetworkImageView image,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView unread) {
    this.rootView = rootView;
    this.field1 = field1;
    this.guideline = guideline;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.unread = unread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only on request, so the parent is used
    // for layout params even when it is not attached to.
    View root = inflater.inflate(R.layout.item_notification_notifier_notification_template_8, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the code assigns id, so the error path reports the first ID in this order
    // that is missing.
    missingId: {
      // Lookups run in the order field1, guideline, image, subtitle, title, unread. If both title
      // and image are absent, for example, the error names image.
      id = R.id.field_1;
      TextView field1 = ViewBindings.findChildViewById(rootView, id);
      if (field1 == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      NetworkImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unread;
      TextView unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level element must be one.
      return new ItemNotificationTemplateBinding((ConstraintLayout) rootView, field1, guideline,
          image, subtitle, title, unread);
    }
    // Reached only through a break, when id still holds the ID of the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
