package unnamed;

import jp.co.valvilio.ichiba.feature.jseventbanner.JSEventBannerFragment;

/**
 * Hilt_JSEventBannerFragment casts its component to this in order to inject JSEventBannerFragment.
 */
public interface JSEventBannerFragmentComponent {
  void inject(JSEventBannerFragment jsEventBannerFragment);
}
