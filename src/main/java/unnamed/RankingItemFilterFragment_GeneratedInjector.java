package unnamed;

import jp.co.valvilio.ichiba.feature.ranking.item.filter.RankingItemFilterFragment;

/**
 * Hilt_RankingItemFilterFragment casts its component to this in order to inject
 * RankingItemFilterFragment.
 */
public interface RankingItemFilterFragment_GeneratedInjector {
  void injectRankingItemFilterFragment(RankingItemFilterFragment rankingItemFilterFragment);
}
