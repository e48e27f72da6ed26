package unnamed;

import jp.co.valvilio.ichiba.feature.recommendbanner.RecommendBannerActivity;

/**
 * Hilt_RecommendBannerActivity casts its component to this in order to inject
 * RecommendBannerActivity.
 */
public interface RecommendBannerActivityComponent {
  void inject(RecommendBannerActivity recommendBannerActivity);
}
