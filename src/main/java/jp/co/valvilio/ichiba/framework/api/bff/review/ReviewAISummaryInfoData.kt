/*
 * Parcelable payload parsed by Gson from the "summary" and "topics" keys, holding summary text and
 * a list of Topics entries.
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
data class ReviewAISummaryInfoData(
    @SerializedName("summary")
    val summary: String? = null,
    @SerializedName("topics")
    val topics: List<Topics?>? = null,
) : Parcelable
