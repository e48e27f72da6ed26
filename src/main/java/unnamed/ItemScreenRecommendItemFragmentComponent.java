package unnamed;

import jp.co.valvilio.ichiba.feature.recommenditem.itemscreen.ItemScreenRecommendItemFragment;

/**
 * Hilt_ItemScreenRecommendItemFragment casts its component to this in order to inject
 * ItemScreenRecommendItemFragment.
 */
public interface ItemScreenRecommendItemFragmentComponent {
  void injectItemScreenRecommendItemFragment(ItemScreenRecommendItemFragment itemScreenRecommendItemFragment);
}
