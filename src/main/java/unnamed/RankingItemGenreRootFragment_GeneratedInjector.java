package unnamed;

import jp.co.valvilio.ichiba.feature.ranking.item.genre.root.RankingItemGenreRootFragment;

/**
 * Hilt_RankingItemGenreRootFragment casts its component to this in order to inject
 * RankingItemGenreRootFragment.
 */
public interface RankingItemGenreRootFragment_GeneratedInjector {
  void inject(RankingItemGenreRootFragment rankingItemGenreRootFragment);
}
