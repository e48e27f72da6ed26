/*
 * Holds three text views, a filter message, a review count and a title, which a concrete subclass
 * finds and passes in. The constructor stores them after the superclass call.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReviewShopNoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterMessage;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final TextView title;

  /**
   * All three parameters are TextViews, so swapped arguments compile but bind the wrong view. The
   * subclass passes slots 3, 2 and 1 in this order.
   */
  public ItemReviewShopNoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterMessage, TextView reviewCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterMessage = filterMessage;
    this.reviewCount = reviewCount;
    this.title = title;
  }
}
