/*
 * Holds one selectable value of a variant selector, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.variantselectors

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.api.common.kotlin.stripHtmlTags
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValuesItem(
    @SerializedName("i18n")
    val title: String? = null,

    @SerializedName("value")
    val _value: String? = null
) : Parcelable {
    /**
     * Recomputed from the raw field on each read; a null _value gives null, and only _value is
     * parcelled and compared.
     */
    val value get() = _value?.stripHtmlTags()
}
