/*
 * Top-level browsing-history list response read by Gson and made Parcelable, holding a Data
 * payload and a BFFFeatureError, each null when absent.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.item.list

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryListInfo(
    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
