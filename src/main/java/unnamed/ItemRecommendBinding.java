/*
 * Binds the item-screen recommendation row layout to typed fields: fourteen child views plus the
 * ConstraintLayout root. inflate builds the row from ResourceIds27's layout and hands it to bind,
 * which looks up each child by a ResourceIds29 ID in a fixed order. The first absent child aborts
 * the bind with a NullPointerException naming that ID, so a binding either has every field set or
 * is not created. A view of another class found under a bound ID fails with ClassCastException
 * when assigned.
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

import com.google.android.flexbox.FlexboxLayout;

import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.ShopImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.SoldOutLabel;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

public final class ItemRecommendBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. bind obtains it by casting the view passed in, not by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a FlexboxLayout, so the view under flow_layout must be one, or the assignment in
   * bind fails.
   */
  @NonNull
  public final FlexboxLayout flowLayout;

  @NonNull
  public final TextView freeShipping;

  @NonNull
  public final NetworkImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final NumberRangeTextView itemPrice;

  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final ImageView overflowMenu;

  @NonNull
  public final RatingBar reviewAverage;

  @NonNull
  public final AutoResizeTextView reviewTotal;

  @NonNull
  public final ConstraintLayout rightContainer;

  @NonNull
  public final TextView shippingFee;

  @NonNull
  public final ShopImageView shopImage;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final SoldOutLabel soldOutLabel;

  /**
   * Stores the views as given, with no checks; bind is the path that guarantees each one is
   * present.
   */
  public ItemRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull FlexboxLayout flowLayout,
      @NonNull TextView freeShipping, @NonNull NetworkImageView itemImage,
      @NonNull TextView itemName, @NonNull NumberRangeTextView itemPrice,
      @NonNull ConstraintLayout leftContainer, @NonNull ImageView overflowMenu,
      @NonNull RatingBar reviewAverage, @NonNull AutoResizeTextView reviewTotal,
      @NonNull ConstraintLayout rightContainer, @NonNull TextView shippingFee,
      @NonNull ShopImageView shopImage, @NonNull TextView shopName,
      @NonNull SoldOutLabel soldOutLabel) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.freeShipping = freeShipping;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.leftContainer = leftContainer;
    this.overflowMenu = overflowMenu;
    this.reviewAverage = reviewAverage;
    this.reviewTotal = reviewTotal;
    this.rightContainer = rightContainer;
    this.shippingFee = shippingFee;
    this.shopImage = shopImage;
    this.shopName = shopName;
    this.soldOutLabel = soldOutLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID comes from ResourceIds27, while bind searches for ResourceIds29 IDs. bind
    // succeeds only if every one of those IDs occurs in this layout.
    View root = inflater.inflate(ResourceIds27.item_item_screen_recommend_item, parent, false);
    // The view was inflated detached above, so it is attached here only when asked. A null parent
    // with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // Tracks the ID under search. It is set before every lookup, so the failure path below reports
    // the exact view that was missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if both item_name and
      // shop_name were absent, only item_name would be reported.
      id = ResourceIds29.flow_layout;
      FlexboxLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = ResourceIds29.free_shipping;
      TextView freeShipping = ViewBindings.findChildViewById(rootView, id);
      if (freeShipping == null) {
        break missingId;
      }

      id = ResourceIds29.item_image;
      NetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = ResourceIds29.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = ResourceIds29.item_price;
      NumberRangeTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = ResourceIds29.left_container;
      ConstraintLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = ResourceIds29.overflow_menu;
      ImageView overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = ResourceIds29.review_average;
      RatingBar reviewAverage = ViewBindings.findChildViewById(rootView, id);
      if (reviewAverage == null) {
        break missingId;
      }

      id = ResourceIds29.review_total;
      AutoResizeTextView reviewTotal = ViewBindings.findChildViewById(rootView, id);
      if (reviewTotal == null) {
        break missingId;
      }

      id = ResourceIds29.right_container;
      ConstraintLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = ResourceIds29.shipping_fee;
      TextView shippingFee = ViewBindings.findChildViewById(rootView, id);
      if (shippingFee == null) {
        break missingId;
      }

      id = ResourceIds29.shop_image;
      ShopImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = ResourceIds29.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = ResourceIds29.sold_out_label;
      SoldOutLabel soldOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldOutLabel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast throws ClassCastException
      // if the given view isn't a ConstraintLayout.
      return new ItemRecommendBinding((ConstraintLayout) rootView, flowLayout, freeShipping,
          itemImage, itemName, itemPrice, leftContainer, overflowMenu, reviewAverage, reviewTotal,
          rightContainer, shippingFee, shopImage, shopName, soldOutLabel);
    }
    // Converts the numeric ID into its resource name, so the exception names the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
