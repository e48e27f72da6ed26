package unnamed;

import jp.co.valvilio.ichiba.feature.review.item.ReviewItemFragment;

/**
 * Hilt_ReviewItemFragment casts its component to this in order to inject ReviewItemFragment.
 */
public interface ReviewItemFragmentComponent {
  void injectReviewItemFragment(ReviewItemFragment reviewItemFragment);
}
