/*
 * Parcelable response body holding the add result under the JSON key browsingHistoryAddInfo, left
 * null when that key is absent.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Body(
    @SerializedName("browsingHistoryAddInfo")
    val browsingHistoryAddInfo: BrowsingHistoryAddInfo? = null,
) : Parcelable
