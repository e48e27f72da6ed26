package unnamed;

import jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation.ItemRecommendationFragment;

/**
 * Hilt_ItemRecommendationFragment casts its component to this in order to inject
 * ItemRecommendationFragment.
 */
public interface ItemRecommendationFragmentComponent {
  void injectItemRecommendationFragment(ItemRecommendationFragment itemRecommendationFragment);
}
