/*
 * Gson-mapped, parcelable search filter whose options can be looked up by value; every field may
 * be null when absent from the JSON.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicFilter(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("layout")
    val layout: String? = null,

    @SerializedName("multi")
    val multi: Boolean? = null,

    @SerializedName("options")
    val options: List<DynamicFilterOption?>? = null
) : Parcelable {
    fun findOptionByValue(value: String?): DynamicFilterOption? {
        // First match wins; a null argument matches an option whose value is null, and a null
        // options list returns null.
        return options?.firstOrNull { it?.value == value }
    }

    companion object {
        const val SHIPPING_FEE_FILTER_ID = "shipping-fee-filter"
    }
}
