/*
 * Holds typed, non-null handles to the fourteen views of a buy-again row: item and shop images,
 * several texts, a rating view, a flow layout, an overflow menu icon and three constraint
 * containers. A subclass finds the views and passes them once through the constructor. The
 * constructor stores each one in the field of the same name after the base class setup. Because
 * the fields are final, they never change after that.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemBuyAgainListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull public final jp.co.valvilio.ichiba.views.FlowLayout flowLayout;
  @NonNull public final android.widget.TextView freeShippingText;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout infoContainer;
  @NonNull public final jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView itemImage;
  @NonNull public final android.widget.TextView itemName;
  @NonNull public final android.widget.TextView itemPrice;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout leftContainer;
  @NonNull public final android.widget.ImageView overflowMenu;
  @NonNull public final jp.co.valvilio.ichiba.views.RatingStarsView reviewAverage;
  @NonNull public final android.widget.TextView reviewTotal;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rightContainer;
  @NonNull public final android.widget.TextView shippingFee;
  @NonNull public final jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView shopImage;
  @NonNull public final android.widget.TextView shopName;

  /**
   * Parameters follow this declaration order, not any slot order. Six of them are TextViews and
   * three are ConstraintLayouts, so a caller that passes two same-typed views in swapped positions
   * still compiles and silently wires the wrong view to the field.
   */
  public ItemBuyAgainListBinding(Object _bindingComponent, View _root, int localFieldCount
      , jp.co.valvilio.ichiba.views.FlowLayout flowLayout, android.widget.TextView freeShippingText
      , androidx.constraintlayout.widget.ConstraintLayout infoContainer
      , jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView itemImage
      , android.widget.TextView itemName, android.widget.TextView itemPrice
      , androidx.constraintlayout.widget.ConstraintLayout leftContainer
      , android.widget.ImageView overflowMenu
      , jp.co.valvilio.ichiba.views.RatingStarsView reviewAverage
      , android.widget.TextView reviewTotal
      , androidx.constraintlayout.widget.ConstraintLayout rightContainer
      , android.widget.TextView shippingFee
      , jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView shopImage
      , android.widget.TextView shopName) {
    super(_bindingComponent, _root, localFieldCount);
    this.flowLayout = flowLayout;
    this.freeShippingText = freeShippingText;
    this.infoContainer = infoContainer;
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
}
