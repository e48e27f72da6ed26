/*
 * Callback that receives a RankingItemDailyFragment through onFragmentReady.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.ranking.item.daily.RankingItemDailyFragment;

public interface RankingDailyCallback {
    void onFragmentReady(RankingItemDailyFragment fragment);
}
