/*
 * Models the review section's rows, where each subclass fixes its view type through the
 * constructor so the adapter can get the type from the item alone; being data classes, they
 * compare by value in the adapter's added and removed sets.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.review.recyclerview

import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ReviewItemData

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class SectionItem(val viewType: ReviewSectionViewType) : Indexable {

    data class SummaryItem(
        val initialReviewCount: Int,
        val initialReviewAverage: Double,
        val didMeetDisplayRequirements: Boolean?,
        val isActiveFilter: Boolean
    ) : SectionItem(ReviewSectionViewType.Summary)

    data class ReviewItem(val review: ReviewItemData) : SectionItem(ReviewSectionViewType.Review)

    data class NoReviewsItem(val totalReviewCount: Int) : SectionItem(ReviewSectionViewType.NoReviews)
}
