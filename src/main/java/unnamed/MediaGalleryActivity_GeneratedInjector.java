package unnamed;

import jp.co.valvilio.ichiba.feature.review.item.medialist.gallery.MediaGalleryActivity;

/**
 * Hilt_MediaGalleryActivity casts its component to this in order to inject MediaGalleryActivity.
 */
public interface MediaGalleryActivity_GeneratedInjector {
  void injectMediaGalleryActivity(MediaGalleryActivity mediaGalleryActivity);
}
