/*
 * Holds one event banner read by Gson from its url, img and alt keys; any absent key leaves that
 * field null.
 */
package jp.co.valvilio.ichiba.api.genre.eventbanner

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Banner(
    @SerializedName(value = "url")
    val url: String? = null,
    @SerializedName(value = "img")
    val img: String? = null,
    @SerializedName(value = "alt")
    val alt: String? = null
) : Parcelable
