/*
 * Holds typed handles to a category list row: an item image, texts for name, price, delivery fee,
 * rating count and sold-out, a rating view and a divider View. A subclass passes them once through
 * the constructor, and each is kept in a final field set after the base setup.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemCategoryListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull public final android.widget.TextView deliveryFeeText;
  @NonNull public final View itemDivider;
  @NonNull public final jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView itemImage;
  @NonNull public final android.widget.TextView itemName;
  @NonNull public final android.widget.TextView itemPrice;
  @NonNull public final android.widget.TextView ratingCount;
  @NonNull public final jp.co.valvilio.ichiba.views.RatingStarsView ratingStars;
  @NonNull public final android.widget.TextView soldOutLabel;

  /**
   * Five of the eight parameters are TextViews, so callers must keep this exact order. A swap
   * compiles and binds the wrong text view.
   */
  public ItemCategoryListBinding(Object _bindingComponent, View _root, int localFieldCount
      , android.widget.TextView deliveryFeeText, View itemDivider
      , jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView itemImage
      , android.widget.TextView itemName, android.widget.TextView itemPrice
      , android.widget.TextView ratingCount
      , jp.co.valvilio.ichiba.views.RatingStarsView ratingStars
      , android.widget.TextView soldOutLabel) {
    super(_bindingComponent, _root, localFieldCount);
    this.deliveryFeeText = deliveryFeeText;
    this.itemDivider = itemDivider;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.ratingCount = ratingCount;
    this.ratingStars = ratingStars;
    this.soldOutLabel = soldOutLabel;
  }
}
