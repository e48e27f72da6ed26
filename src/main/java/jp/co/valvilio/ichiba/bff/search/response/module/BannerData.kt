/*
 * Holds a banner response parsed by Gson: error and status strings plus a list of BannerContent
 * items, each null when its JSON key is missing.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerData(
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("contents")
    val contents: List<BannerContent>? = null
) : Parcelable
