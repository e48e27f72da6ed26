/*
 * Parcelable Gson wrapper for the list response body; its info is null when the JSON omits that
 * key.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.item.list

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Body(
    @SerializedName("browsingHistoryListInfo")
    val browsingHistoryListInfo: BrowsingHistoryListInfo? = null
) : Parcelable
