/*
 * Parcelable label settings that Gson fills from named keys; raw colour strings are parsed into
 * colour ints on each read, and isValid checks them with both image URLs.
 */
package jp.co.valvilio.android.config.models

import android.graphics.Color
import android.os.Parcelable

import androidx.annotation.ColorInt

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MNOLabelConfig(
    @SerializedName("borderColor") val _borderColor: String? = null,
    @SerializedName("backgroundColor") val _backgroundColor: String? = null,
    @SerializedName("imageUrlList") val imageUrlList: String? = null,
    @SerializedName("imageUrlGrid") val imageUrlGrid: String? = null,
) : Parcelable {
    /**
     * Parsing runs on every access; a missing or unparseable string gives null instead of
     * throwing.
     */
    @get:ColorInt
    val backgroundColorInt: Int? get() = runCatching { Color.parseColor(_backgroundColor) }.getOrNull()

    @get:ColorInt
    val borderColorInt: Int? get() = runCatching { Color.parseColor(_borderColor) }.getOrNull()

    /**
     * True only when both image URLs are non-blank and both colours parse.
     */
    fun isValid() =
        !imageUrlList.isNullOrBlank() &&
            !imageUrlGrid.isNullOrBlank() &&
            backgroundColorInt != null &&
            borderColorInt != null
}
