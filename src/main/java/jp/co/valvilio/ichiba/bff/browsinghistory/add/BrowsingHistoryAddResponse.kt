/*
 * Gson-mapped, Parcelable result of the add call.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryAddResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    /**
     * A null body or null info counts as no error, and status is never checked.
     */
    fun isError(): Boolean {
        return body?.browsingHistoryAddInfo?.error != null
    }
}
