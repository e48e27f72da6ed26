package unnamed;

import jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation.ItemRecommendationActivity;

/**
 * Hilt_ItemRecommendationActivity casts its component to this in order to inject
 * ItemRecommendationActivity.
 */
public interface ItemRecommendationActivityComponent {
  void injectItemRecommendationActivity(ItemRecommendationActivity itemRecommendationActivity);
}
