/*
 * Parcelable payload parsed by Gson, with a ReviewListSummary under "summary" and a list of Review
 * entries under "reviews".
 */
package jp.co.valvilio.ichiba.framework.api.bff.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(
    reason = "There is nothing to test",
)
@Parcelize
data class ReviewListInfoData(
    @SerializedName("summary")
    val summary: ReviewListSummary? = null,
    @SerializedName("reviews")
    val reviews: List<Review?>? = null,
) : Parcelable
