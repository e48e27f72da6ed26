package unnamed;

import jp.co.valvilio.ichiba.feature.ranking.item.realtime.RankingItemRealtimeFragment;

/**
 * Hilt_RankingItemRealtimeFragment casts its component to this in order to inject
 * RankingItemRealtimeFragment.
 */
public interface RankingItemRealtimeFragment_GeneratedInjector {
  void inject(RankingItemRealtimeFragment rankingItemRealtimeFragment);
}
