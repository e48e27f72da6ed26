/*
 * Models one choice within a variant selector, read from JSON by Gson; the JSON key i18n fills
 * title.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variantselectors

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.lib.extensions.removeHtmlTags
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValuesItem(
    @SerializedName("i18n")
    val title: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("value")
    val value: String? = null
) : Parcelable {
    /**
     * Strips HTML tags on every read rather than storing the result; a null value returns null
     * without calling removeHtmlTags.
     */
    val filteredValue: String?
        get() = if (value != null) value.removeHtmlTags() else value
}
