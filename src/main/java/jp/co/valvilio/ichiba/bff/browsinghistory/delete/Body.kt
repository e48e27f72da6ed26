/*
 * Response body whose nullable browsingHistoryDeleteInfo field Gson fills from the JSON key of
 * that name.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Body(
    @SerializedName("browsingHistoryDeleteInfo")
    val browsingHistoryDeleteInfo: BrowsingHistoryDeleteInfo? = null
) : Parcelable
