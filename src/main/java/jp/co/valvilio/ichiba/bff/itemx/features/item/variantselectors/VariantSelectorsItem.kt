/*
 * Describes one variant selector: a key, a display title, and a list of values in which the list
 * and each entry may be null.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.variantselectors

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.api.common.kotlin.stripHtmlTags
import kotlinx.parcelize.Parcelize

@Parcelize
data class VariantSelectorsItem(
    @SerializedName("values")
    val values: List<ValuesItem?>? = null,

    @SerializedName("i18n")
    val _title: String? = null,

    @SerializedName("key")
    val key: String? = null
) : Parcelable {
    /**
     * Runs _title through stripHtmlTags on every read; only the raw _title is parcelled and used
     * by equals.
     */
    val title get() = _title?.stripHtmlTags()
}
