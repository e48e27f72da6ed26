/*
 * Links a display ad to a product through an optional item code and URL, each null when the JSON
 * omits it.
 */
package jp.co.valvilio.ichiba.api.ads.display

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisplayAdsItem(
    @SerializedName("item_code") val itemCode: String? = null,
    @SerializedName("url") val url: String? = null
): Parcelable
