/*
 * Binds a notification template layout whose layout and view ids come from ResourceIds18 and
 * ViewIds6 instead of R. inflate creates the root detached, optionally adds it to the parent and
 * calls bind. bind looks up thirteen required children in a fixed order, then either builds the
 * binding or throws an exception naming the first missing id. Constructor parameters keep the
 * layout id names while the fields use other names, so the link between them is purely positional.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

public final class ItemNotificationNotifierNotificationTemplate3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView colonLabel;

  @NonNull
  public final TextView primaryLabel;

  /**
   * The only child looked up as AutoResizeTextView; a field_2 view of another type fails the
   * implicit cast inside bind.
   */
  @NonNull
  public final AutoResizeTextView autoResizeLabel;

  @NonNull
  public final TextView detailLabel1;

  @NonNull
  public final TextView detailLabel2;

  @NonNull
  public final TextView detailLabel3;

  @NonNull
  public final ConstraintLayout textGroup;

  /**
   * Holds the view with id guideline, typed as plain View so any view class is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final NetworkImageView networkImage;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unreadCount;

  /**
   * Parameter-to-field mapping: colon to colonLabel, field1 to primaryLabel, field2 to
   * autoResizeLabel, field5 through field7 to detailLabel1 through detailLabel3, group1 to
   * textGroup, guideline to divider, image to networkImage, unread to unreadCount.
   */
  public ItemNotificationNotifierNotificationTemplate3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView colon, @NonNull TextView field1,
      @NonNull AutoResizeTextView field2, @NonNull TextView field5,
      @NonNull TextView field6, @NonNull TextView field7,
      @NonNull ConstraintLayout group1, @NonNull View guideline,
      @NonNull NetworkImageView image, @NonNull ImageView shopImage,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView unread) {
    this.rootView = rootView;
    this.colonLabel = colon;
    this.primaryLabel = field1;
    this.autoResizeLabel = field2;
    this.detailLabel1 = field5;
    this.detailLabel2 = field6;
    this.detailLabel3 = field7;
    this.textGroup = group1;
    this.divider = guideline;
    this.networkImage = image;
    this.shopImage = shopImage;
    this.subtitle = subtitle;
    this.title = title;
    this.unreadCount = unread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationNotifierNotificationTemplate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes root the layout's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds18.item_notification_notifier_notification_template_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationNotifierNotificationTemplate3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of the labeled block on a null result
    // leaves the failing id for the message after it.
    missingId: {
      id = ViewIds6.colon;
      TextView colonLabel = ViewBindings.findChildViewById(rootView, id);
      if (colonLabel == null) {
        break missingId;
      }

      id = ViewIds6.field_1;
      TextView primaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (primaryLabel == null) {
        break missingId;
      }

      id = ViewIds6.field_2;
      AutoResizeTextView autoResizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoResizeLabel == null) {
        break missingId;
      }

      id = ViewIds6.field_5;
      TextView detailLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (detailLabel1 == null) {
        break missingId;
      }

      id = ViewIds6.field_6;
      TextView detailLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (detailLabel2 == null) {
        break missingId;
      }

      id = ViewIds6.field_7;
      TextView detailLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (detailLabel3 == null) {
        break missingId;
      }

      id = ViewIds6.group_1;
      ConstraintLayout textGroup = ViewBindings.findChildViewById(rootView, id);
      if (textGroup == null) {
        break missingId;
      }

      id = ViewIds6.guideline;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds6.image;
      NetworkImageView networkImage = ViewBindings.findChildViewById(rootView, id);
      if (networkImage == null) {
        break missingId;
      }

      id = ViewIds6.shop_image;
      ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = ViewIds6.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds6.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds6.unread;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is cast only here, so a root that
      // is not a ConstraintLayout fails after every child was found.
      return new ItemNotificationNotifierNotificationTemplate3Binding((ConstraintLayout) rootView, colonLabel, primaryLabel,
          autoResizeLabel, detailLabel1, detailLabel2, detailLabel3, textGroup, divider,
          networkImage, shopImage, subtitle, title, unreadCount);
    }
    // Converts the numeric id into its resource name, e.g. one ending in id/shop_image when that
    // view is absent, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
