/*
 * Wraps the review list reply parsed by Gson and adds shortcut getters that reach through body
 * into each feature's data. Each getter returns null whenever any level on the way is missing.
 * Parcelize supplies the Parcelable implementation.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewListResponse(

    @SerializedName("body")
    val body: ReviewListResponseBody? = null,

    @SerializedName("status")
    val status: String? = null

) : Parcelable {

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    val summary get() = reviewListInfo?.summary

    /**
     * Null entries in the reviews list are dropped, but a missing list still yields null rather
     * than an empty list.
     */
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    val reviews get() = reviewListInfo?.reviews?.filterNotNull()

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    val mediaSummary get() = mediaReviewsInfo?.summary

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    val mediaReviews get() = mediaReviewsInfo?.reviews?.filterNotNull()

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    val reviewListInfo get() = body?.reviewListInfo?.data

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    private val mediaReviewsInfo get() = body?.mediaReviewsInfo?.data

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    val reviewAISummaryInfo get() = body?.reviewAISummaryInfo?.data

    /**
     * Only the reviewListInfo feature's error is exposed; errors on the media or AI summary
     * features are not read here.
     */
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    val error: BFFFeatureError? get() = body?.reviewListInfo?.error
}
