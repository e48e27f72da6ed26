package unnamed;

import jp.co.valvilio.ichiba.feature.review.media.ReviewMediaFragment;

/**
 * Hilt_ReviewMediaFragment casts its component to this in order to inject ReviewMediaFragment.
 */
public interface ReviewMediaFragment_GeneratedInjector {
  void injectReviewMediaFragment(ReviewMediaFragment reviewMediaFragment);
}
