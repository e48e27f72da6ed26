/*
 * Parcelable app intro payload mapping seven JSON keys onto nullable string properties.
 */
package jp.co.valvilio.ichiba.bff.home.features.appIntroInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Absent keys leave a field null; dlurl and wurl map to the camel-cased dlUrl and wUrl.
 */
@Parcelize
data class Data(
    @SerializedName("alt")
    val alt: String? = null,
    @SerializedName("dlurl")
    val dlUrl: String? = null,
    @SerializedName("event")
    val event: String? = null,
    @SerializedName("img")
    val img: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("pkg")
    val pkg: String? = null,
    @SerializedName("wurl")
    val wUrl: String? = null
) : Parcelable
