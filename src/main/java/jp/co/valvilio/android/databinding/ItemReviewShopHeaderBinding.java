/*
 * Holds typed references to a shop review header: a shop image and name inside an info container,
 * a divider, and a container with a star rating view, its text and a review count. The constructor
 * stores each view in a public final field after the superclass call. A concrete subclass finds
 * the views and supplies the rebind behaviour.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.views.item.ShopImageView;

public abstract class ItemReviewShopHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout evaluationDetailContainer;

  @NonNull
  public final RatingStarsView reviewAverage;

  @NonNull
  public final TextView reviewAverageText;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final ShopImageView shopImage;

  @NonNull
  public final LinearLayout shopInfoContainer;

  @NonNull
  public final TextView shopName;

  /**
   * Arguments are stored strictly in order. reviewAverageText, reviewCount and shopName are all
   * TextViews, so swapped arguments compile but bind the wrong view.
   */
  public ItemReviewShopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout evaluationDetailContainer, RatingStarsView reviewAverage,
      TextView reviewAverageText, TextView reviewCount, ShopImageView shopImage,
      LinearLayout shopInfoContainer, TextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.evaluationDetailContainer = evaluationDetailContainer;
    this.reviewAverage = reviewAverage;
    this.reviewAverageText = reviewAverageText;
    this.reviewCount = reviewCount;
    this.shopImage = shopImage;
    this.shopInfoContainer = shopInfoContainer;
    this.shopName = shopName;
  }
}
