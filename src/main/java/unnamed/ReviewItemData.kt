package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.review.ShopReview
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * One shop review as a row of the shop page's review tab (SectionItem.ReviewItem): the review that
 * ShopReviewItemBinder binds.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ReviewItemData(val shopReview: ShopReview)
