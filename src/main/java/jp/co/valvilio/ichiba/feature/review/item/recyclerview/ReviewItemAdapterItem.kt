/*
 * Defines the four kinds of rows in a review list: a title, a single review, a list of reviews for
 * media, and an AI summary. The class is sealed, so every variant can be matched exhaustively. It
 * is Parcelable, so every variant can be stored in a Bundle.
 */
package jp.co.valvilio.ichiba.feature.review.item.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewAISummaryInfoData
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import jp.co.valvilio.ichiba.framework.api.bff.review.Review as ReviewDto

@Parcelize
sealed class ReviewItemAdapterItem : Indexable, Parcelable {
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    @Parcelize
    object Title : ReviewItemAdapterItem()

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    @Parcelize
    data class Review(val data: ReviewDto) : ReviewItemAdapterItem()

    @Parcelize
    data class MediaList(val data: List<ReviewDto>) : ReviewItemAdapterItem()

    @Parcelize
    data class ReviewAISummary(val data: ReviewAISummaryInfoData) : ReviewItemAdapterItem()
}
