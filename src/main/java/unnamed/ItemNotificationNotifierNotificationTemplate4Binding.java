/*
 * Gives typed access to the views of one layout resource. inflate inflates it without attaching,
 * adds it to the parent only when asked, and passes the root to bind. bind looks up thirteen child
 * views by id in a fixed order and builds the binding only when all of them are found; otherwise
 * it throws NullPointerException naming the first id not found. Each instance just holds the
 * references it was built with.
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

public final class ItemNotificationNotifierNotificationTemplate4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView colon2;

  @NonNull
  public final TextView field1;

  @NonNull
  public final TextView field2;

  @NonNull
  public final TextView field3;

  @NonNull
  public final TextView field4;

  @NonNull
  public final ConstraintLayout group1;

  @NonNull
  public final ConstraintLayout group2;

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

  /**
   * Stores the references as given, with no null or type checks; only bind verifies that every
   * view exists.
   */
  public ItemNotificationNotifierNotificationTemplate4Binding(@NonNull ConstraintLayout rootView, @NonNull TextView colon1,
      @NonNull TextView colon2, @NonNull TextView field1, @NonNull TextView field2,
      @NonNull TextView field3, @NonNull TextView field4, @NonNull ConstraintLayout group1,
      @NonNull ConstraintLayout group2, @NonNull View guideline, @NonNull NetworkImageView image,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView unread) {
    this.root = rootView;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.field1 = field1;
    this.field2 = field2;
    this.field3 = field3;
    this.field4 = field4;
    this.group1 = group1;
    this.group2 = group2;
    this.guideline = guideline;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.unread = unread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNotificationNotifierNotificationTemplate4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a non-null parent still supplies the layout parameters, and attaching is
    // left to addView below.
    View root = inflater.inflate(ResourceIds18.item_notification_notifier_notification_template_4, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the children of rootView and their descendants, never rootView itself, so a
   * rootView that is not a ViewGroup finds nothing.
   */
  @NonNull
  public static ItemNotificationNotifierNotificationTemplate4Binding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, if colon_1 is found but colon_2 is not, the message names colon_2 and no later
    // lookup runs.
    missingId: {
      id = ViewIds6.colon_1;
      // The view type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      TextView colon1 = ViewBindings.findChildViewById(rootView, id);
      if (colon1 == null) {
        break missingId;
      }

      id = ViewIds6.colon_2;
      TextView colon2 = ViewBindings.findChildViewById(rootView, id);
      if (colon2 == null) {
        break missingId;
      }

      id = ViewIds6.field_1;
      TextView field1 = ViewBindings.findChildViewById(rootView, id);
      if (field1 == null) {
        break missingId;
      }

      id = ViewIds6.field_2;
      TextView field2 = ViewBindings.findChildViewById(rootView, id);
      if (field2 == null) {
        break missingId;
      }

      id = ViewIds6.field_3;
      TextView field3 = ViewBindings.findChildViewById(rootView, id);
      if (field3 == null) {
        break missingId;
      }

      id = ViewIds6.field_4;
      TextView field4 = ViewBindings.findChildViewById(rootView, id);
      if (field4 == null) {
        break missingId;
      }

      id = ViewIds6.group_1;
      ConstraintLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = ViewIds6.group_2;
      ConstraintLayout group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = ViewIds6.guideline;
      // guideline is typed as a plain View, so any view class under this id is accepted.
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds6.image;
      NetworkImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, even after every
      // child lookup has succeeded.
      return new ItemNotificationNotifierNotificationTemplate4Binding((ConstraintLayout) rootView, colon1, colon2, field1,
          field2, field3, field4, group1, group2, guideline, image, subtitle, title, unread);
    }
    // Turns the numeric id into its full resource name for the message; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
