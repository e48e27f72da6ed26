/*
 * Turns a response type string into the Text or Image display type.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class DisplayType(val typeString: String) : Parcelable {

    @Parcelize
    object Text : DisplayType("TEXT")

    @Parcelize
    object Image : DisplayType("IMAGE")

    companion object {
        /**
         * Unlike DisplayFormat.parse, this returns null for null or unknown input. For example,
         * "text" gives null because matching is case-sensitive.
         */
        fun parse(value: String?): DisplayType? = when (value) {
            Text.typeString -> Text
            Image.typeString -> Image
            else -> null
        }
    }
}
