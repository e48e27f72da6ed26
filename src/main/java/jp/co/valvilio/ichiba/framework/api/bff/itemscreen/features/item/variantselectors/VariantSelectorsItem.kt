/*
 * Models one variant selector read from JSON: a key, a raw label and a list of ValuesItem choices,
 * where the list and each entry may be null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variantselectors

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.lib.extensions.removeHtmlTags
import kotlinx.parcelize.Parcelize

@Parcelize
data class VariantSelectorsItem(
    @SerializedName("values")
    val values: List<ValuesItem?>? = null,
    @SerializedName("label")
    val _label: String? = null,
    @SerializedName("key")
    val key: String? = null
) : Parcelable {
    /**
     * Exposes _label with HTML tags removed, recomputed on each read so _label keeps the raw text;
     * null passes straight through.
     */
    val label: String?
        get() = if (_label != null) {
            _label.removeHtmlTags()
        } else {
            _label
        }
}
