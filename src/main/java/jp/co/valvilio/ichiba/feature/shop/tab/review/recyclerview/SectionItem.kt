package jp.co.valvilio.ichiba.feature.shop.tab.review.recyclerview

import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ReviewData

/**
 * Each subtype fixes its viewType, which the adapter reports as the RecyclerView view type and
 * uses to choose the holder.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class SectionItem(val viewType: ReviewSectionViewType) : Indexable {

    data class Summary(
        val initialReviewCount: Int,
        val initialReviewAverage: Double,
        val didMeetDisplayRequirements: Boolean?,
        val isActiveFilter: Boolean
    ) : SectionItem(ReviewSectionViewType.Summary)

    data class Review(val review: ReviewData) : SectionItem(ReviewSectionViewType.Review)

    data class NoReviews(val totalReviewCount: Int) : SectionItem(ReviewSectionViewType.NoReviews)
}
