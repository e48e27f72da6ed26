package unnamed;

import jp.co.valvilio.ichiba.feature.review.shop.ReviewShopFragment;

/**
 * Hilt_ReviewShopFragment casts its component to this in order to inject ReviewShopFragment.
 */
public interface ReviewShopFragment_GeneratedInjector {
  void injectReviewShopFragment(ReviewShopFragment reviewShopFragment);
}
