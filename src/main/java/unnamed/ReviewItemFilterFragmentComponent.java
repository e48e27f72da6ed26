package unnamed;

import jp.co.valvilio.ichiba.feature.review.item.filter.ReviewItemFilterFragment;

/**
 * Hilt_ReviewItemFilterFragment casts its component to this in order to inject
 * ReviewItemFilterFragment.
 */
public interface ReviewItemFilterFragmentComponent {
  void injectReviewItemFilterFragment(ReviewItemFilterFragment reviewItemFilterFragment);
}
