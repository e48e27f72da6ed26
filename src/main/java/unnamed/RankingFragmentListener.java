/*
 * Callback that is handed a RankingFragment through onFragment.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.shop.tab.ranking.RankingFragment;

public interface RankingFragmentListener {
    void onFragment(RankingFragment fragment);
}
