package unnamed;

import jp.co.valvilio.ichiba.feature.ranking.item.daily.RankingItemDailyFragment;

/**
 * Hilt_RankingItemDailyFragment casts its component to this in order to inject
 * RankingItemDailyFragment.
 */
public interface RankingItemDailyFragment_GeneratedInjector {
  void inject(RankingItemDailyFragment rankingItemDailyFragment);
}
