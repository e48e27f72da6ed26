package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.SoldOutLabel;
import jp.co.valvilio.ichiba.framework.ui.widget.ThankYouShopLabel;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;

/**
 * Binding class for the item_browsing_history_item_list layout, written by hand: the views that its callers use.
 */
public final class BrowsingHistoryListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NetworkImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final NumberRangeTextView itemPrice;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView shippingPostage;

  @NonNull
  public final RatingBar smallRatingBar;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final ThankYouShopLabel ratLimitedBadge;

  @NonNull
  public final SoldOutLabel soldOutBadge;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView overflowMenu;

  private BrowsingHistoryListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull NetworkImageView itemImage, @NonNull TextView itemName, @NonNull TextView shopName, @NonNull NumberRangeTextView itemPrice, @NonNull TextView bodyText, @NonNull TextView shippingPostage, @NonNull RatingBar smallRatingBar, @NonNull TextView reviewCount, @NonNull ThankYouShopLabel ratLimitedBadge, @NonNull SoldOutLabel soldOutBadge, @NonNull CheckBox checkbox, @NonNull ImageView overflowMenu) {
    this.root = rootView;
    this.container = container;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.shopName = shopName;
    this.itemPrice = itemPrice;
    this.bodyText = bodyText;
    this.shippingPostage = shippingPostage;
    this.smallRatingBar = smallRatingBar;
    this.reviewCount = reviewCount;
    this.ratLimitedBadge = ratLimitedBadge;
    this.soldOutBadge = soldOutBadge;
    this.checkbox = checkbox;
    this.overflowMenu = overflowMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrowsingHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowsingHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_browsing_history_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowsingHistoryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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
      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }
      id = R.id.item_price;
      NumberRangeTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }
      id = R.id.shipping_postage;
      TextView shippingPostage = ViewBindings.findChildViewById(rootView, id);
      if (shippingPostage == null) {
        break missingId;
      }
      id = R.id.small_rating_bar;
      RatingBar smallRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (smallRatingBar == null) {
        break missingId;
      }
      id = R.id.review_count;
      TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }
      id = R.id.rat_limited_badge;
      ThankYouShopLabel ratLimitedBadge = ViewBindings.findChildViewById(rootView, id);
      if (ratLimitedBadge == null) {
        break missingId;
      }
      id = R.id.sold_out_badge;
      SoldOutLabel soldOutBadge = ViewBindings.findChildViewById(rootView, id);
      if (soldOutBadge == null) {
        break missingId;
      }
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.overflow_menu;
      ImageView overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }
      return new BrowsingHistoryListItemBinding((ConstraintLayout) rootView, container, itemImage, itemName, shopName, itemPrice, bodyText, shippingPostage, smallRatingBar, reviewCount, ratLimitedBadge, soldOutBadge, checkbox, overflowMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
