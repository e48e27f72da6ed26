package unnamed;

import jp.co.valvilio.ichiba.feature.review.filter.ReviewAgeSelectionFragment;

/**
 * Hilt_ReviewAgeSelectionFragment casts its component to this in order to inject
 * ReviewAgeSelectionFragment.
 */
public interface ReviewAgeSelectionFragmentComponent {
  void injectReviewAgeSelectionFragment(ReviewAgeSelectionFragment reviewAgeSelectionFragment);
}
