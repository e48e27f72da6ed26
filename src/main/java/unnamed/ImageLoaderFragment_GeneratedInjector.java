package unnamed;

import jp.co.valvilio.ichiba.feature.imagesearch.imageloader.ImageLoaderFragment;

/**
 * Hilt_ImageLoaderFragment casts its component to this in order to inject ImageLoaderFragment.
 */
public interface ImageLoaderFragment_GeneratedInjector {
  void injectImageLoaderFragment(ImageLoaderFragment imageLoaderFragment);
}
