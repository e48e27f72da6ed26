package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * hasText and hasUrl treat whitespace-only values as missing. Callers can check each one before
 * showing that part of the notice.
 */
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
     * Determines whether this [Notice]'s [text] is not null nor blank.
     */
    val hasText: Boolean
        get() = !text.isNullOrBlank()

    /**
     * Determines whether this [Notice]'s [url] is not null nor blank.
     */
    val hasUrl: Boolean
        get() = !url.isNullOrBlank()
}
