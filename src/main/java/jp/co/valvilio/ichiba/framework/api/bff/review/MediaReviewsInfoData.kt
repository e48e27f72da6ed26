/*
 * Payload of a media reviews response, grouping the list summary with the individual reviews.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Reviews can be null as a whole and can also contain null entries, so callers must check at both
 * levels before reading a Review.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class MediaReviewsInfoData(
    @SerializedName(value = "summary") val summary: ReviewListSummary? = null,
    @SerializedName(value = "reviews") val reviews: List<Review?>? = null
) : Parcelable
