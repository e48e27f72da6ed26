/*
 * Callback with one method that receives an ItemRecommendationFragment, so a lambda can implement
 * it.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation.ItemRecommendationFragment;

public interface ItemRecommendationFragmentListener {
    void onFragmentReady(ItemRecommendationFragment fragment);
}
