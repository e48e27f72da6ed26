package unnamed;

import jp.co.valvilio.ichiba.feature.shop.tab.review.ReviewFragment;

/**
 * Hilt_ReviewFragment casts its component to this in order to inject ReviewFragment.
 */
public interface ReviewFragment_GeneratedInjector {
  void injectReviewFragment(ReviewFragment reviewFragment);
}
