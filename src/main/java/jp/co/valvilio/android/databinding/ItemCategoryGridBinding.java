/*
 * Holds typed handles to the views of a category grid cell: an item image, name, price,
 * delivery-fee and sold-out texts, a rating view and two plain View dividers. A subclass supplies
 * them once through the constructor, whose parameter order is fixed. Each view is stored in its
 * final field after the base setup.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemCategoryGridBinding extends androidx.databinding.ViewDataBinding {
  @NonNull public final View horizontalDivider;
  @NonNull public final android.widget.TextView deliveryFeeText;
  @NonNull public final jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView itemImage;
  @NonNull public final android.widget.TextView itemName;
  @NonNull public final android.widget.TextView itemPrice;
  @NonNull public final jp.co.valvilio.ichiba.views.RatingStarsView ratingStars;
  @NonNull public final android.widget.TextView soldOutLabel;
  @NonNull public final View verticalDivider;

  /**
   * horizontalDivider and verticalDivider are both plain Views, so swapping them at the call site
   * compiles without error.
   */
  public ItemCategoryGridBinding(Object _bindingComponent, View _root, int localFieldCount
      , View horizontalDivider, android.widget.TextView deliveryFeeText
      , jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView itemImage
      , android.widget.TextView itemName, android.widget.TextView itemPrice
      , jp.co.valvilio.ichiba.views.RatingStarsView ratingStars
      , android.widget.TextView soldOutLabel, View verticalDivider) {
    super(_bindingComponent, _root, localFieldCount);
    this.horizontalDivider = horizontalDivider;
    this.deliveryFeeText = deliveryFeeText;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.ratingStars = ratingStars;
    this.soldOutLabel = soldOutLabel;
    this.verticalDivider = verticalDivider;
  }
}
