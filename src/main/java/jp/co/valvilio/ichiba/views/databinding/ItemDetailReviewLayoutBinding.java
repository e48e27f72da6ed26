/*
 * Exposes the review image, review count text and review label text of an item detail review
 * layout as final fields set once by a subclass constructor.
 */
package jp.co.valvilio.ichiba.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailReviewLayoutBinding extends ViewDataBinding {
  @NonNull public final ImageView reviewImage;

  @NonNull public final TextView reviewCount;

  @NonNull public final TextView reviewLabel;

  /**
   * Forwards component, root and field count to ViewDataBinding, then stores the views.
   */
  public ItemDetailReviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView reviewImage, TextView reviewCount, TextView reviewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewImage = reviewImage;
    this.reviewCount = reviewCount;
    this.reviewLabel = reviewLabel;
  }
}
