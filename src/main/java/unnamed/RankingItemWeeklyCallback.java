/*
 * Single-method callback that is handed a RankingItemWeeklyFragment instance.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.ranking.item.weekly.RankingItemWeeklyFragment;

public interface RankingItemWeeklyCallback {

  void onWeeklyFragmentReady(RankingItemWeeklyFragment fragment);
}
