package unnamed;

import jp.co.valvilio.ichiba.feature.review.ReviewActivity;

/**
 * Hilt_ReviewActivity casts its component to this in order to inject ReviewActivity.
 */
public interface ReviewActivityComponent {
  void injectReviewActivity(ReviewActivity reviewActivity);
}
