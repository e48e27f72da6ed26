package unnamed;

import jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory.BrowsingHistoryRecommendItemActivity;

/**
 * Hilt_BrowsingHistoryRecommendItemActivity casts its component to this in order to inject
 * BrowsingHistoryRecommendItemActivity.
 */
public interface BrowsingHistoryRecommendItemActivityComponent {
  void inject(BrowsingHistoryRecommendItemActivity browsingHistoryRecommendItemActivity);
}
