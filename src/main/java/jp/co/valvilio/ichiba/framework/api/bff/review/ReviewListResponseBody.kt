/*
 * Holds the three per-feature results of the review list reply under their JSON keys. Each
 * defaults to null, so a key absent from the reply leaves that feature null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ReviewListResponseBody(

    @SerializedName("reviewListInfo")
    val reviewListInfo: ReviewListInfo? = null,

    @SerializedName("mediaReviewsInfo")
    val mediaReviewsInfo: MediaReviewsInfo? = null,

    @SerializedName("reviewAISummaryInfo")
    val reviewAISummaryInfo: ReviewAISummaryInfo? = null
) : Parcelable
