/*
 * Binds GalleryImageView's image view and no-image text by id after the parent class's views, and
 * reset clears them in the same order. The text passed to findRequiredView names the field in the
 * error raised when a view is missing.
 */
package jp.co.valvilio.android.common.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class GalleryImageView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.common.view.GalleryImageView target, Object source) {
    SmartProgressView$$ViewInjector.inject(finder, target, source);
    target.mImageView = (ImageView) finder.findRequiredView(source, R.id.image_view, "field 'mImageView'");
    target.mNoImageView = (TextView) finder.findRequiredView(source, R.id.no_image_view, "field 'mNoImageView'");
  }

  public static void reset(jp.co.valvilio.android.common.view.GalleryImageView target) {
    SmartProgressView$$ViewInjector.reset(target);
    target.mImageView = null;
    target.mNoImageView = null;
  }
}
