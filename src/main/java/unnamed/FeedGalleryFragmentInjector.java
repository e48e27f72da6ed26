package unnamed;

import jp.co.valvilio.ichiba.feature.feedgallery.FeedGalleryFragment;

/**
 * Hilt_FeedGalleryFragment casts its component to this in order to inject FeedGalleryFragment.
 */
public interface FeedGalleryFragmentInjector {
  void inject(FeedGalleryFragment feedGalleryFragment);
}
