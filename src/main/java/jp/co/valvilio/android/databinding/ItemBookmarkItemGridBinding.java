/*
 * Holds direct references to the twelve views of a bookmarked-item grid cell, so callers can reach
 * the image, name, price, point rate, rating, labels, overflow menu and checkbox without looking
 * them up by id. The abstract base only fixes the set of fields. A subclass finds the views in the
 * inflated layout and hands them to the constructor, which stores each one once in a final field.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.FlowLayout;
import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.views.SquareNetworkImageView;
import jp.co.valvilio.ichiba.widget.button.CheckBox;
import jp.co.valvilio.ichiba.widget.label.ThankYouShopLabel;

public abstract class ItemBookmarkItemGridBinding extends ViewDataBinding {
  /**
   * NonNull is a contract on every field here: the subclass must pass a real view for each,
   * because callers read these fields without null checks.
   */
  @NonNull
  public final View border;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final SquareNetworkImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final ImageView overflowMenu;

  @NonNull
  public final AutoResizeTextView pointRate;

  @NonNull
  public final RatingStarsView reviewAverage;

  @NonNull
  public final TextView soldOutLabel;

  @NonNull
  public final ThankYouShopLabel thankYouShopLabel;

  /**
   * The view arguments are stored exactly as given, with no lookup or check. _localFieldCount goes
   * straight to ViewDataBinding and sets how many observable fields this binding can track.
   */
  public ItemBookmarkItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, CheckBox checkbox, FlowLayout flowLayout, ConstraintLayout infoContainer,
      SquareNetworkImageView itemImage, TextView itemName, TextView itemPrice,
      ImageView overflowMenu, AutoResizeTextView pointRate, RatingStarsView reviewAverage,
      TextView soldOutLabel, ThankYouShopLabel thankYouShopLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.checkbox = checkbox;
    this.flowLayout = flowLayout;
    this.infoContainer = infoContainer;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.overflowMenu = overflowMenu;
    this.pointRate = pointRate;
    this.reviewAverage = reviewAverage;
    this.soldOutLabel = soldOutLabel;
    this.thankYouShopLabel = thankYouShopLabel;
  }
}
