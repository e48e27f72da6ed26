/*
 * Holds a title that Gson fills from JSON as a raw display type string, text and image URL; the
 * raw string is turned into a typed DisplayType on each read.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ImageTitle(
    @SerializedName("displayType")
    public val _displayType: String? = null,
    @SerializedName("text")
    public val text: String? = null,
    @SerializedName("imageUrl")
    public val imageUrl: String? = null
) : Parcelable {
    /**
     * Parsed again on every access; an unknown or missing string gives null.
     */
    public val displayType: DisplayType?
        get() = DisplayType.parse(_displayType)

    @Parcelize
    public sealed class DisplayType(public val typeString: String) : Parcelable {
        @Parcelize
        public object Text : DisplayType("TEXT")
        @Parcelize
        public object Image : DisplayType("IMAGE")
        public companion object {
            /**
             * Exact, case-sensitive match: "IMAGE" gives Image, while "image" or null gives null.
             */
            public fun parse(value: String?): DisplayType? {
                return when (value) {
                    Text.typeString -> Text
                    Image.typeString -> Image
                    else -> null
                }
            }
        }
    }
}
