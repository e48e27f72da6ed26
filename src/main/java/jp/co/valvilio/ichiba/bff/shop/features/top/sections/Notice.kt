/*
 * Holds an optional notice title, text and url, filled by Gson from matching JSON keys and
 * parcelable between Android components.
 */
package jp.co.valvilio.ichiba.bff.shop.features.top.sections

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Notice(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable {

    fun hasLink(): Boolean {
        // A url that is null, empty or only whitespace counts as no link.
        return !url.isNullOrBlank()
    }

    fun hasText(): Boolean {
        return !text.isNullOrBlank()
    }
}
