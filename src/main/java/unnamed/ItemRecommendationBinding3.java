/*
 * Gives typed access to one layout resource holding fourteen child views, which mix platform,
 * Flexbox and custom widget classes. inflate inflates the layout without attaching, adds it to the
 * parent only when asked, and hands the root to bind. bind resolves the children by id in
 * declaration order and stops at the first one not found, throwing NullPointerException that names
 * it. Otherwise it wraps all fourteen with the root in a new binding, which holds no other state.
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

public final class ItemRecommendationBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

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
   * Keeps every reference as passed and checks none for null, so code that builds a binding
   * directly has to supply real views.
   */
  public ItemRecommendationBinding3(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flowLayout, @NonNull TextView freeShipping,
      @NonNull NetworkImageView itemImage, @NonNull TextView itemName,
      @NonNull NumberRangeTextView itemPrice, @NonNull ConstraintLayout leftContainer,
      @NonNull ImageView overflowMenu, @NonNull RatingBar reviewAverage,
      @NonNull AutoResizeTextView reviewTotal, @NonNull ConstraintLayout rightContainer,
      @NonNull TextView shippingFee, @NonNull ShopImageView shopImage, @NonNull TextView shopName,
      @NonNull SoldOutLabel soldOutLabel) {
    this.root = rootView;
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
    return root;
  }

  @NonNull
  public static ItemRecommendationBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater from adding the view, while a non-null parent still sets its
    // layout parameters.
    View root = inflater.inflate(ResourceIds27.item_item_recommendation, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only views below rootView are searched; rootView itself is never matched, and a rootView that
   * is not a ViewGroup yields no child at all.
   */
  @NonNull
  public static ItemRecommendationBinding3 bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id.
    int id;
    // Each id is assigned just before its lookup, so the id at a break is the one that failed. If
    // flow_layout and free_shipping resolve but item_image does not, the exception names
    // item_image and the remaining eleven lookups are skipped.
    missingId: {
      id = ViewIds9.flow_layout;
      // FlexboxLayout comes from the Flexbox library; a view of another class under this id throws
      // ClassCastException rather than giving null.
      FlexboxLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = ViewIds9.free_shipping;
      TextView freeShipping = ViewBindings.findChildViewById(rootView, id);
      if (freeShipping == null) {
        break missingId;
      }

      id = ViewIds9.item_image;
      NetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = ViewIds9.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = ViewIds9.item_price;
      NumberRangeTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = ViewIds9.left_container;
      ConstraintLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = ViewIds9.overflow_menu;
      ImageView overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = ViewIds9.review_average;
      // RatingBar here is the imported custom class, so a platform RatingBar under review_average
      // would throw ClassCastException.
      RatingBar reviewAverage = ViewBindings.findChildViewById(rootView, id);
      if (reviewAverage == null) {
        break missingId;
      }

      id = ViewIds9.review_total;
      // reviewTotal is typed as AutoResizeTextView, so a plain TextView under this id fails the
      // same way.
      AutoResizeTextView reviewTotal = ViewBindings.findChildViewById(rootView, id);
      if (reviewTotal == null) {
        break missingId;
      }

      id = ViewIds9.right_container;
      ConstraintLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = ViewIds9.shipping_fee;
      TextView shippingFee = ViewBindings.findChildViewById(rootView, id);
      if (shippingFee == null) {
        break missingId;
      }

      id = ViewIds9.shop_image;
      ShopImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = ViewIds9.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = ViewIds9.sold_out_label;
      SoldOutLabel soldOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldOutLabel == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all fourteen lookups succeed.
      return new ItemRecommendationBinding3((ConstraintLayout) rootView, flowLayout, freeShipping,
          itemImage, itemName, itemPrice, leftContainer, overflowMenu, reviewAverage, reviewTotal,
          rightContainer, shippingFee, shopImage, shopName, soldOutLabel);
    }
    // getResourceName gives the id's package:type/entry name for the message, and throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
