/*
 * Top-level Gson model for the add reply: a status string plus a body that nests the feature
 * result.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
@IgnoreTestReportGenerated("There is nothing to test")
data class BookmarkItemAddResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {
    /**
     * Follows body, then bookmarkItemAddInfo, then error; any null link gives null, so a missing
     * body also reads as no error.
     */
    val error: BFFFeatureError?
        get() = body?.bookmarkItemAddInfo?.error
}
