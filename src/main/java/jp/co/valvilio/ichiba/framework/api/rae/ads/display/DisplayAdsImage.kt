package jp.co.valvilio.ichiba.framework.api.rae.ads.display

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Shared by the image and icon lists of DisplayAds. Missing JSON keys stay null.
 */
@Parcelize
data class DisplayAdsImage(
    @SerializedName("value") val value: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("alt") val alt: String? = null,
) : Parcelable
