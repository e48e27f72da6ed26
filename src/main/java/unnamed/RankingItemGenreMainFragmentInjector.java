/*
 * Single-method interface: implementers receive a RankingItemGenreMainFragment through inject.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.ranking.item.genre.main.RankingItemGenreMainFragment;

public interface RankingItemGenreMainFragmentInjector {
    void inject(RankingItemGenreMainFragment rankingItemGenreMainFragment);
}
