package unnamed;

import jp.co.valvilio.ichiba.feature.imagesearch.imageloader.FragmentImageLoader;

/**
 * Hilt_FragmentImageLoader casts its component to this in order to inject FragmentImageLoader.
 */
public interface ImageLoaderComponent {
  void injectImageLoader(FragmentImageLoader fragmentImageLoader);
}
