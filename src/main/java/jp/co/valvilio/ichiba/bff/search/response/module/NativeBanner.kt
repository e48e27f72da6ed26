/*
 * Carries a search-response banner, mapped by Gson from the JSON keys icon, link, text, title and
 * tracking; every field is nullable and defaults to null.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NativeBanner(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("tracking")
    val tracking: Tracking? = null
) : Parcelable
