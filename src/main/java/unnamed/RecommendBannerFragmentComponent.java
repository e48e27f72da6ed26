package unnamed;

import jp.co.valvilio.ichiba.feature.recommendbanner.RecommendBannerFragment;

/**
 * Hilt_RecommendBannerFragment casts its component to this in order to inject
 * RecommendBannerFragment.
 */
public interface RecommendBannerFragmentComponent {
  void inject(RecommendBannerFragment recommendBannerFragment);
}
