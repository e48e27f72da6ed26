/*
 * Binds the views of one layout to typed fields. inflate builds the layout from its resource, adds
 * it to a parent only when asked, and passes the new root to bind. bind looks up thirteen child
 * views by id in a fixed order. It returns a binding holding all of them, or throws a
 * NullPointerException naming the first id it could not find. Every field is final, so a binding
 * never changes after it is built.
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
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

public final class BrowsingHistoryRecommendItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through bind, this is the very view bind was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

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

  public BrowsingHistoryRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flowLayout, @NonNull TextView freeShipping,
      @NonNull NetworkImageView itemImage, @NonNull TextView itemName,
      @NonNull NumberRangeTextView itemPrice, @NonNull ConstraintLayout leftContainer,
      @NonNull ImageView overflowMenu, @NonNull RatingBar reviewAverage,
      @NonNull AutoResizeTextView reviewTotal, @NonNull ConstraintLayout rightContainer,
      @NonNull TextView shippingFee, @NonNull ShopImageView shopImage,
      @NonNull TextView shopName) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowsingHistoryRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view. With true it would return parent instead of the layout root,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_browsing_history_recommend_item, parent, false);
    // Adding the view by hand keeps the value given to bind as the layout root. On this path
    // parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's ConstraintLayout root with every child id present. There
   * is one lookup per id, in declaration order, and the first null ends the search. For example,
   * if item_name and shop_name are both absent, the exception names item_name, because it is
   * checked fourth and shop_name last.
   */
  @NonNull
  public static BrowsingHistoryRecommendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. The return at
    // the end of the block is the only exit on success, so reaching the lines after the block
    // always means a view was missing.
    missingId: {
      id = R.id.flow_layout;
      FlexboxLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.free_shipping;
      TextView freeShipping = ViewBindings.findChildViewById(rootView, id);
      if (freeShipping == null) {
        break missingId;
      }

      id = R.id.item_image;
      NetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      NumberRangeTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.left_container;
      ConstraintLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.overflow_menu;
      ImageView overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = R.id.review_average;
      RatingBar reviewAverage = ViewBindings.findChildViewById(rootView, id);
      if (reviewAverage == null) {
        break missingId;
      }

      id = R.id.review_total;
      AutoResizeTextView reviewTotal = ViewBindings.findChildViewById(rootView, id);
      if (reviewTotal == null) {
        break missingId;
      }

      id = R.id.right_container;
      ConstraintLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.shipping_fee;
      TextView shippingFee = ViewBindings.findChildViewById(rootView, id);
      if (shippingFee == null) {
        break missingId;
      }

      id = R.id.shop_image;
      ShopImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout. Any other view type fails here with a
      // ClassCastException, even when all children were found.
      return new BrowsingHistoryRecommendItemBinding((ConstraintLayout) rootView, flowLayout,
          freeShipping, itemImage, itemName, itemPrice, leftContainer, overflowMenu, reviewAverage,
          reviewTotal, rightContainer, shippingFee, shopImage, shopName);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
