/*
 * Parcelable banner image and link parsed from JSON; the key "url" fills landingUrl, and either
 * value may be null.
 */
package jp.co.valvilio.ichiba.api.pitari.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerConfig(
    @SerializedName(value = "imageUrl")
    val imageUrl: String? = null,

    @SerializedName(value = "url")
    val landingUrl: String? = null
) : Parcelable
