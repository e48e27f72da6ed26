package unnamed;

import jp.co.valvilio.ichiba.feature.shop.tab.ranking.RankingFragment;

/**
 * Hilt_RankingFragment casts its component to this in order to inject RankingFragment.
 */
public interface RankingFragment_GeneratedInjector {
  void injectRankingFragment(RankingFragment rankingFragment);
}
