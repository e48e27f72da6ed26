/*
 * Gson fills this Parcelable from the JSON keys "value" (a string list) and "url", and any missing
 * key stays null.
 */
package jp.co.valvilio.ichiba.api.ads.display

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisplayAdsShop(
    @SerializedName("value")
    val values: List<String>? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable
