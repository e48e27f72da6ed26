package unnamed;

import jp.co.valvilio.ichiba.feature.ranking.item.genre.child.RankingItemGenreChildFragment;

/**
 * Hilt_RankingItemGenreChildFragment casts its component to this in order to inject
 * RankingItemGenreChildFragment.
 */
public interface RankingItemGenreChildFragment_GeneratedInjector {
  void inject(RankingItemGenreChildFragment rankingItemGenreChildFragment);
}
