package unnamed;

import jp.co.valvilio.ichiba.feature.ranking.item.main.RankingItemMainFragment;

/**
 * Hilt_RankingItemMainFragment casts its component to this in order to inject
 * RankingItemMainFragment.
 */
public interface RankingItemMainFragment_GeneratedInjector {
  void inject(RankingItemMainFragment rankingItemMainFragment);
}
