/*
 * Holds one key and value read from JSON, and gives the value back with its HTML tags removed by
 * removeHtmlTags.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.lib.extensions.removeHtmlTags

import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectorValuesItem(

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("key")
    val key: String? = null
) : Parcelable {

    /**
     * Returns null when value is null. Otherwise it runs removeHtmlTags again on each call, and
     * the result is not cached.
     */
    fun getFilteredValue(): String? {
        return value?.removeHtmlTags()
    }
}
