/*
 * Gson-read, Parcelable envelope that pairs an optional ReviewListInfoData payload under "data"
 * with an optional error under "error".
 */
package jp.co.valvilio.ichiba.framework.api.bff.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(
    reason = "There is nothing to test",
)
@Parcelize
data class ReviewListInfo(
    @SerializedName("data")
    val data: ReviewListInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null,
) : Parcelable
