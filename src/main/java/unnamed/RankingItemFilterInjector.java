/*
 * Declares one injection point that accepts a RankingItemFilterActivity.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.ranking.item.filter.RankingItemFilterActivity;

public interface RankingItemFilterInjector {

   void inject(RankingItemFilterActivity activity);
}
