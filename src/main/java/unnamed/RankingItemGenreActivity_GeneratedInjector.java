package unnamed;

import jp.co.valvilio.ichiba.feature.ranking.item.genre.RankingItemGenreActivity;

/**
 * Hilt_RankingItemGenreActivity casts its component to this in order to inject
 * RankingItemGenreActivity.
 */
public interface RankingItemGenreActivity_GeneratedInjector {
  void injectRankingItemGenreActivity(RankingItemGenreActivity rankingItemGenreActivity);
}
