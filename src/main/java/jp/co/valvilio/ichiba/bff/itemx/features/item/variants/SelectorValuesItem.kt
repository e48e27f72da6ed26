/*
 * Models one key/value option of a variant selector; Gson reads the raw value, and callers see it
 * only after HTML tags are removed.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.variants

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.api.common.kotlin.stripHtmlTags
import kotlinx.parcelize.Parcelize

@Parcelize
public data class SelectorValuesItem(
    @SerializedName("value")
    private val _value: String? = null,
    @SerializedName("key")
    val key: String? = null
) : Parcelable {
    /**
     * Computed on each access rather than stored, so the raw _value is what gets parcelled, and
     * the result is null when the JSON had no value.
     */
    public val value: String?
        get() = _value?.stripHtmlTags()
}
