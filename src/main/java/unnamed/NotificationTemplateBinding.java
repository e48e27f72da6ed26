/*
 * Binds a notification template layout, inflated from ResourceIds18, to fourteen final fields: the
 * ConstraintLayout root and thirteen children found by ViewIds6 IDs. inflate always creates the
 * view detached and then optionally adds it; bind then performs the lookups in a fixed order. A
 * missing child ends bind with a NullPointerException carrying that child's resource name, so bind
 * never returns a partial binding.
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

public final class NotificationTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView colon;

  @NonNull
  public final TextView field1;

  /**
   * Bound from the single ID field_2_and_3 and typed as AutoResizeTextView, so the layout must
   * supply that widget class under this ID.
   */
  @NonNull
  public final AutoResizeTextView field2And3;

  @NonNull
  public final TextView field4;

  @NonNull
  public final TextView field5;

  @NonNull
  public final TextView field6;

  @NonNull
  public final ConstraintLayout group1;

  /**
   * Kept as a plain View, so bind only needs some view with the guideline ID, whatever its class.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final NetworkImageView image;

  /**
   * Unlike image, this is a plain ImageView, so no custom widget is required under shop_image.
   */
  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unread;

  /**
   * Assigns each argument to its field without checks. The non-null annotations are enforced only
   * by bind's lookups.
   */
  public NotificationTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView colon,
      @NonNull TextView field1, @NonNull AutoResizeTextView field2And3, @NonNull TextView field4,
      @NonNull TextView field5, @NonNull TextView field6, @NonNull ConstraintLayout group1,
      @NonNull View guideline, @NonNull NetworkImageView image, @NonNull ImageView shopImage,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView unread) {
    this.rootView = rootView;
    this.colon = colon;
    this.field1 = field1;
    this.field2And3 = field2And3;
    this.field4 = field4;
    this.field5 = field5;
    this.field6 = field6;
    this.group1 = group1;
    this.guideline = guideline;
    this.image = image;
    this.shopImage = shopImage;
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
  public static NotificationTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView below then needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds18.item_notification_notifier_notification_template_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTemplateBinding bind(@NonNull View rootView) {
    // Updated before each search, so on a break it holds the ID of the first view not found.
    int id;
    missingId: {
      // Order matters only for reporting. With colon present and field_1 missing, the message
      // names field_1 even if later views are missing too.
      id = ViewIds6.colon;
      TextView colon = ViewBindings.findChildViewById(rootView, id);
      if (colon == null) {
        break missingId;
      }

      id = ViewIds6.field_1;
      TextView field1 = ViewBindings.findChildViewById(rootView, id);
      if (field1 == null) {
        break missingId;
      }

      id = ViewIds6.field_2_and_3;
      AutoResizeTextView field2And3 = ViewBindings.findChildViewById(rootView, id);
      if (field2And3 == null) {
        break missingId;
      }

      id = ViewIds6.field_4;
      TextView field4 = ViewBindings.findChildViewById(rootView, id);
      if (field4 == null) {
        break missingId;
      }

      id = ViewIds6.field_5;
      TextView field5 = ViewBindings.findChildViewById(rootView, id);
      if (field5 == null) {
        break missingId;
      }

      id = ViewIds6.field_6;
      TextView field6 = ViewBindings.findChildViewById(rootView, id);
      if (field6 == null) {
        break missingId;
      }

      id = ViewIds6.group_1;
      ConstraintLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = ViewIds6.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds6.image;
      NetworkImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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
      TextView unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      // Reached after all thirteen lookups pass. The cast throws ClassCastException if the root
      // isn't a ConstraintLayout.
      return new NotificationTemplateBinding((ConstraintLayout) rootView, colon, field1, field2And3,
          field4, field5, field6, group1, guideline, image, shopImage, subtitle, title, unread);
    }
    // getResourceName gives the package:type/name string, so the message reads like the resource
    // reference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
