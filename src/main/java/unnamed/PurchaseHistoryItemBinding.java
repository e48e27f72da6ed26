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

/**
 * Binding class for the item_purchase_history_item layout, written by hand: the views that its callers use.
 */
public final class PurchaseHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NetworkImageView itemImage;

  @NonNull
  public final ImageView adultItemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final ImageView overflowMenu;

  @NonNull
  public final TextView reviewButton;

  @NonNull
  public final TextView cartButton;

  @NonNull
  public final TextView disabledCartButton;

  @NonNull
  public final TextView rakkenButton;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final View verticalDivider;

  private PurchaseHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull NetworkImageView itemImage, @NonNull ImageView adultItemImage, @NonNull TextView itemName, @NonNull TextView itemPrice, @NonNull ImageView overflowMenu, @NonNull TextView reviewButton, @NonNull TextView cartButton, @NonNull TextView disabledCartButton, @NonNull TextView rakkenButton, @NonNull View horizontalDivider, @NonNull View verticalDivider) {
    this.root = rootView;
    this.itemImage = itemImage;
    this.adultItemImage = adultItemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.overflowMenu = overflowMenu;
    this.reviewButton = reviewButton;
    this.cartButton = cartButton;
    this.disabledCartButton = disabledCartButton;
    this.rakkenButton = rakkenButton;
    this.horizontalDivider = horizontalDivider;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchase_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_image;
      NetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }
      id = R.id.adult_item_image;
      ImageView adultItemImage = ViewBindings.findChildViewById(rootView, id);
      if (adultItemImage == null) {
        break missingId;
      }
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }
      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }
      id = R.id.overflow_menu;
      ImageView overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }
      id = R.id.review_button;
      TextView reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }
      id = R.id.cart_button;
      TextView cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }
      id = R.id.disabled_cart_button;
      TextView disabledCartButton = ViewBindings.findChildViewById(rootView, id);
      if (disabledCartButton == null) {
        break missingId;
      }
      id = R.id.rakken_button;
      TextView rakkenButton = ViewBindings.findChildViewById(rootView, id);
      if (rakkenButton == null) {
        break missingId;
      }
      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }
      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }
      return new PurchaseHistoryItemBinding((ConstraintLayout) rootView, itemImage, adultItemImage, itemName, itemPrice, overflowMenu, reviewButton, cartButton, disabledCartButton, rakkenButton, horizontalDivider, verticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
