/*
 * One search filter from the response: its id, title, layout, whether several options can be
 * chosen, and its options, plus a lookup of an option by value.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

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
    /**
     * Gives the first option whose value equals the argument, or null when options is null or
     * nothing matches; a null argument also matches null entries.
     */
    fun findOptionByValue(value: String?) = options?.find { it?.value == value }

    companion object {
        const val SHIPPING_FEE_FILTER_ID = "shipping-fee-filter"
    }
}
