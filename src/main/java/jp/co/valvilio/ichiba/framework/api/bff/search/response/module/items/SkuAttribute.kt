/*
 * Holds one SKU attribute and its option values, mapped by Gson and parcelable for passing between
 * Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuAttribute(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("values")
    val values: List<SkuItem>? = null

) : Parcelable {

    fun anySelected(): Boolean {
        // False when values is null, empty, or has no value whose isHighlighted is true.
        return values?.any { it.isHighlighted == true } ?: false
    }

}
