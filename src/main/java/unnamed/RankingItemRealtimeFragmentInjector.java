/*
 * Declares a single method that accepts a RankingItemRealtimeFragment and returns nothing.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.ranking.item.realtime.RankingItemRealtimeFragment;

public interface RankingItemRealtimeFragmentInjector {
    void inject(RankingItemRealtimeFragment rankingItemRealtimeFragment);
}
