/*
 * Models the Gson-parsed reply to a list update: an optional body and status string, plus a
 * shortcut to any feature error nested inside the body.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.update

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BookmarkItemListUpdateResponse(
        @SerializedName("body") val body: Body? = null,
        @SerializedName("status") val status: String? = null
) : Parcelable {

        /**
         * Null when the body, its bookmarkItemListUpdateInfo, or that info's error is missing, so
         * a null here alone does not show the body arrived.
         */
        val error: BFFFeatureError?
                get() = body?.bookmarkItemListUpdateInfo?.error
}
