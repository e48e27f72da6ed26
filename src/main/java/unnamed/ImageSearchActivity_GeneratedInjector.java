package unnamed;

import jp.co.valvilio.ichiba.feature.imagesearch.ImageSearchActivity;

/**
 * Hilt_ImageSearchActivity casts its component to this in order to inject ImageSearchActivity.
 */
public interface ImageSearchActivity_GeneratedInjector {
  void injectImageSearchActivity(ImageSearchActivity imageSearchActivity);
}
