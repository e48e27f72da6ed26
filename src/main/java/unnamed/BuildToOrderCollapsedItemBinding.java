/*
 * Binds the views of the item_build_to_order_collapsed layout. inflate builds the tree and calls
 * bind, which looks up six child views by id in order and throws a NullPointerException naming the
 * first missing one. The root is a SquareConstraintLayout stored twice, as root and as container,
 * because bind reuses the root view for container instead of searching for it. A returned binding
 * has every field non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.views.SquareConstraintLayout;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.SquareNetworkImageView;

public final class BuildToOrderCollapsedItemBinding implements ViewBinding {
  @NonNull
  public final SquareConstraintLayout root;

  @NonNull
  public final CheckBox checkbox;

  /**
   * The same object as root; bind sets it from rootView itself rather than from a lookup.
   */
  @NonNull
  public final SquareConstraintLayout container;

  @NonNull
  public final TextView freeShipping;

  @NonNull
  public final SquareNetworkImageView image;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView viewItemDetail;

  @NonNull
  public final TextView yen;

  public BuildToOrderCollapsedItemBinding(@NonNull SquareConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull SquareConstraintLayout container,
      @NonNull TextView freeShipping, @NonNull SquareNetworkImageView image,
      @NonNull TextView itemName, @NonNull TextView price, @NonNull TextView viewItemDetail,
      @NonNull TextView yen) {
    this.root = rootView;
    this.checkbox = checkbox;
    this.container = container;
    this.freeShipping = freeShipping;
    this.image = image;
    this.itemName = itemName;
    this.price = price;
    this.viewItemDetail = viewItemDetail;
    this.yen = yen;
  }

  @Override
  @NonNull
  public SquareConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BuildToOrderCollapsedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_build_to_order_collapsed, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildToOrderCollapsedItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // On a failed lookup, control jumps past the return to the error code below with id still
    // holding the id that was not found. For example, a layout without price passes checkbox,
    // free_shipping, image and item_name, and the message ends in id/price.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // container needs no lookup because it is the root; id is not updated here, so it is never
      // the id reported on failure. A root of another type throws ClassCastException at this cast,
      // before any of the later lookups run.
      SquareConstraintLayout container = (SquareConstraintLayout) rootView;

      id = R.id.free_shipping;
      TextView freeShipping = ViewBindings.findChildViewById(rootView, id);
      if (freeShipping == null) {
        break missingId;
      }

      id = R.id.image;
      SquareNetworkImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.view_item_detail;
      TextView viewItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewItemDetail == null) {
        break missingId;
      }

      id = R.id.yen;
      TextView yen = ViewBindings.findChildViewById(rootView, id);
      if (yen == null) {
        break missingId;
      }

      return new BuildToOrderCollapsedItemBinding((SquareConstraintLayout) rootView, checkbox,
          container, freeShipping, image, itemName, price, viewItemDetail, yen);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
