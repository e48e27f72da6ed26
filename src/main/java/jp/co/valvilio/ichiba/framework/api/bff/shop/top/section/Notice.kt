/*
 * Carries a notice's title, body text and link URL, mapped by Gson and parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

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
    val url: String? = null,
) : Parcelable {
    /**
     * True only when url is non-null and holds a non-whitespace character, so "" and " " count as
     * no link.
     */
    fun hasLink() = !url.isNullOrBlank()
    fun hasText() = !text.isNullOrBlank()
}
