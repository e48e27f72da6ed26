package unnamed;

import jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory.BrowsingHistoryRecommendItemFragment;

/**
 * Hilt_BrowsingHistoryRecommendItemFragment casts its component to this in order to inject
 * BrowsingHistoryRecommendItemFragment.
 */
public interface BrowsingHistoryRecommendItemFragmentComponent {
  void inject(BrowsingHistoryRecommendItemFragment browsingHistoryRecommendItemFragment);
}
