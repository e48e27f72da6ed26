/*
 * Holds a visual banner's image, link and tracking data, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class VisualBanner(
    @SerializedName("image")
    val image: String? = null,

    @SerializedName("link")
    val link: String? = null,

    @SerializedName("tracking")
    val tracking: Tracking? = null
) : Parcelable
