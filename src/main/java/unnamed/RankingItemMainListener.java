/*
 * Callback that is handed a RankingItemMainFragment through attachItemMain.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.ranking.item.main.RankingItemMainFragment;

public interface RankingItemMainListener {
    void attachItemMain(RankingItemMainFragment fragment);
}
