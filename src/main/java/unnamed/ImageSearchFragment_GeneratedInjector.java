package unnamed;

import jp.co.valvilio.ichiba.feature.imagesearch.ImageSearchFragment;

/**
 * Hilt_ImageSearchFragment casts its component to this in order to inject ImageSearchFragment.
 */
public interface ImageSearchFragment_GeneratedInjector {
  void injectImageSearchFragment(ImageSearchFragment imageSearchFragment);
}
