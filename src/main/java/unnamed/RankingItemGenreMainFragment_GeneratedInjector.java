package unnamed;

import jp.co.valvilio.ichiba.feature.ranking.item.genre.main.RankingItemGenreMainFragment;

/**
 * Hilt_RankingItemGenreMainFragment casts its component to this in order to inject
 * RankingItemGenreMainFragment.
 */
public interface RankingItemGenreMainFragment_GeneratedInjector {
  void inject(RankingItemGenreMainFragment rankingItemGenreMainFragment);
}
