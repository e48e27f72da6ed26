/*
 * Parcelable Gson model of a delete response, holding a nullable body and status string.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryDeleteResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {
    /**
     * True whenever the delete info carries a non-null error, whatever the status; false if body
     * or info is missing.
     */
    val isError: Boolean
        get() = body?.browsingHistoryDeleteInfo?.error?.let { true } ?: false
}
