/*
 * Holds the single image view of a bookmarked item's thumbnail cell, which a subclass finds in the
 * inflated layout and passes to the constructor.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public abstract class ItemBookmarkItemThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView image;

  /**
   * The image is stored as given; _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ItemBookmarkItemThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetworkImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
