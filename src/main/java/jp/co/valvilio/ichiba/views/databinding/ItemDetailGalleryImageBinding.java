/*
 * Exposes the views of one item detail gallery cell as final fields set once by a subclass
 * constructor: a frame, a network image view, a no-image text view and a play icon image.
 */
package jp.co.valvilio.ichiba.views.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public abstract class ItemDetailGalleryImageBinding extends ViewDataBinding {
  @NonNull public final FrameLayout galleryFrame;

  @NonNull public final NetworkImageView galleryImage;

  @NonNull public final TextView noImageView;

  @NonNull public final ImageView playImageView;

  /**
   * Forwards the component, root and field count to ViewDataBinding before storing the four views.
   */
  public ItemDetailGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout galleryFrame, NetworkImageView galleryImage, TextView noImageView,
      ImageView playImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryFrame = galleryFrame;
    this.galleryImage = galleryImage;
    this.noImageView = noImageView;
    this.playImageView = playImageView;
  }
}
