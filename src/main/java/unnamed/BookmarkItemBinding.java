package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.ThankYouShopLabel;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;

/**
 * Binding of item_bookmark_item_list: a bookmarked item's list row (image, sold-out overlay, shop and item names, prices, shipping, points, review, memo, the coupon, cart and restock buttons, overflow menu, selection checkbox).
 */
public final class BookmarkItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cartButton;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout couponButton;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final ImageView freeShippingIcon;

  @NonNull
  public final TextView freeShippingLabel;

  @NonNull
  public final NetworkImageView itemImage;

  @NonNull
  public final TextView itemMemo;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final NumberRangeTextView itemPrice;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final LinearLayout memoTextArea;

  @NonNull
  public final LinearLayout originalPriceContainer;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView originalPriceUnit;

  @NonNull
  public final ImageView overflowMenu;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final FrameLayout restockButton;

  @NonNull
  public final TextView restockLabel;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final RatingBar reviewRating;

  @NonNull
  public final ThankYouShopLabel shop39Badge;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView soldOutOverlay;

  @NonNull
  public final TextView stockStatusLabel;

  @NonNull
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookmark_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private BookmarkItemBinding(@NonNull FrameLayout rootView, @NonNull TextView cartButton, @NonNull CheckBox checkbox, @NonNull LinearLayout couponButton, @NonNull ImageView couponIcon, @NonNull TextView couponLabel, @NonNull ImageView freeShippingIcon, @NonNull TextView freeShippingLabel, @NonNull NetworkImageView itemImage, @NonNull TextView itemMemo, @NonNull TextView itemName, @NonNull NumberRangeTextView itemPrice, @NonNull LinearLayout itemRoot, @NonNull LinearLayout memoTextArea, @NonNull LinearLayout originalPriceContainer, @NonNull TextView originalPriceText, @NonNull TextView originalPriceUnit, @NonNull ImageView overflowMenu, @NonNull TextView pointText, @NonNull FrameLayout restockButton, @NonNull TextView restockLabel, @NonNull TextView reviewCountText, @NonNull RatingBar reviewRating, @NonNull ThankYouShopLabel shop39Badge, @NonNull TextView shopName, @NonNull TextView soldOutOverlay, @NonNull TextView stockStatusLabel) {
    this.rootView = rootView;
    this.cartButton = cartButton;
    this.checkbox = checkbox;
    this.couponButton = couponButton;
    this.couponIcon = couponIcon;
    this.couponLabel = couponLabel;
    this.freeShippingIcon = freeShippingIcon;
    this.freeShippingLabel = freeShippingLabel;
    this.itemImage = itemImage;
    this.itemMemo = itemMemo;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemRoot = itemRoot;
    this.memoTextArea = memoTextArea;
    this.originalPriceContainer = originalPriceContainer;
    this.originalPriceText = originalPriceText;
    this.originalPriceUnit = originalPriceUnit;
    this.overflowMenu = overflowMenu;
    this.pointText = pointText;
    this.restockButton = restockButton;
    this.restockLabel = restockLabel;
    this.reviewCountText = reviewCountText;
    this.reviewRating = reviewRating;
    this.shop39Badge = shop39Badge;
    this.shopName = shopName;
    this.soldOutOverlay = soldOutOverlay;
    this.stockStatusLabel = stockStatusLabel;
  }

  @NonNull
  public static BookmarkItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.cart_button;
      TextView cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.coupon_button;
      LinearLayout couponButton = ViewBindings.findChildViewById(rootView, id);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.coupon_icon;
      ImageView couponIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponIcon == null) {
        break missingId;
      }

      id = R.id.coupon_label;
      TextView couponLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponLabel == null) {
        break missingId;
      }

      id = R.id.free_shipping_icon;
      ImageView freeShippingIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingIcon == null) {
        break missingId;
      }

      id = R.id.free_shipping_label;
      TextView freeShippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingLabel == null) {
        break missingId;
      }

      id = R.id.item_image;
      NetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_memo;
      TextView itemMemo = ViewBindings.findChildViewById(rootView, id);
      if (itemMemo == null) {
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

      id = R.id.item_root;
      LinearLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.memo_text_area;
      LinearLayout memoTextArea = ViewBindings.findChildViewById(rootView, id);
      if (memoTextArea == null) {
        break missingId;
      }

      id = R.id.original_price_container;
      LinearLayout originalPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceContainer == null) {
        break missingId;
      }

      id = R.id.original_price_text;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.original_price_unit;
      TextView originalPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceUnit == null) {
        break missingId;
      }

      id = R.id.overflow_menu;
      ImageView overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = R.id.point_text;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.restock_button;
      FrameLayout restockButton = ViewBindings.findChildViewById(rootView, id);
      if (restockButton == null) {
        break missingId;
      }

      id = R.id.restock_label;
      TextView restockLabel = ViewBindings.findChildViewById(rootView, id);
      if (restockLabel == null) {
        break missingId;
      }

      id = R.id.review_count_text;
      TextView reviewCountText = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountText == null) {
        break missingId;
      }

      id = R.id.review_rating;
      RatingBar reviewRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewRating == null) {
        break missingId;
      }

      id = R.id.shop_39_badge;
      ThankYouShopLabel shop39Badge = ViewBindings.findChildViewById(rootView, id);
      if (shop39Badge == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.sold_out_overlay;
      TextView soldOutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (soldOutOverlay == null) {
        break missingId;
      }

      id = R.id.stock_status_label;
      TextView stockStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (stockStatusLabel == null) {
        break missingId;
      }

      return new BookmarkItemBinding((FrameLayout) rootView, cartButton, checkbox, couponButton, couponIcon, couponLabel, freeShippingIcon, freeShippingLabel, itemImage, itemMemo, itemName, itemPrice, itemRoot, memoTextArea, originalPriceContainer, originalPriceText, originalPriceUnit, overflowMenu, pointText, restockButton, restockLabel, reviewCountText, reviewRating, shop39Badge, shopName, soldOutOverlay, stockStatusLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
