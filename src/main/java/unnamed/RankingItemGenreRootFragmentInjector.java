/*
 * Declares one inject method that receives a RankingItemGenreRootFragment instance.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.ranking.item.genre.root.RankingItemGenreRootFragment;

public interface RankingItemGenreRootFragmentInjector {

    public abstract void inject(RankingItemGenreRootFragment rankingItemGenreRootFragment);
}
