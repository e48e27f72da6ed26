package unnamed;

import jp.co.valvilio.ichiba.feature.ranking.item.filter.RankingItemFilterActivity;

/**
 * Hilt_RankingItemFilterActivity casts its component to this in order to inject
 * RankingItemFilterActivity.
 */
public interface RankingItemFilterActivity_GeneratedInjector {
  void injectRankingItemFilterActivity(RankingItemFilterActivity rankingItemFilterActivity);
}
