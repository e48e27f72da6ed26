/*
 * Models a title section read by Gson from JSON and passed between Android components as a
 * Parcelable; the raw display type string stays private and callers read it only as the parsed
 * sealed type.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageTitle(
    @SerializedName("displayType")
    private val _displayType: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null
) : Parcelable {

    val displayTypeEnum: DisplayType?
        get() = DisplayType.parse(_displayType)

    @Parcelize
    sealed class DisplayType(val typeString: String) : Parcelable {

        @Parcelize
        object Text : DisplayType("TEXT")

        @Parcelize
        object Image : DisplayType("IMAGE")

        companion object {
            /**
             * Matching is exact and case-sensitive: "TEXT" gives Text and "IMAGE" gives Image,
             * while null, "text" or any other string gives null.
             */
            fun parse(value: String?): DisplayType? = when (value) {
                Text.typeString -> Text
                Image.typeString -> Image
                else -> null
            }
        }
    }
}
