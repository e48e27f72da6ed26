/*
 * Holds typed references to six views of a feed item layout: a plain image view, a network image,
 * title, price and description texts, and a badge network image. The class is abstract and
 * implements none of ViewDataBinding's rebind methods. A concrete subclass must find the views,
 * pass them to the constructor and supply the binding cycle.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public abstract class ItemRoomFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NetworkImageView networkImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final NetworkImageView badgeImage;

  @NonNull
  public final TextView descriptionText;

  /**
   * Arguments are stored strictly in this order. networkImage and badgeImage are both
   * NetworkImageView, and titleText, priceText and descriptionText are all TextViews, so a swap
   * compiles but binds the wrong view.
   */
  public ItemRoomFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, NetworkImageView networkImage, TextView titleText, TextView priceText,
      NetworkImageView badgeImage, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.networkImage = networkImage;
    this.titleText = titleText;
    this.priceText = priceText;
    this.badgeImage = badgeImage;
    this.descriptionText = descriptionText;
  }
}
