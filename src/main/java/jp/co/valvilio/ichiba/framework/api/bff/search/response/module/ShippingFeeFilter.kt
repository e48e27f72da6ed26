/*
 * One shipping-fee filter parsed from JSON, holding its options and a multi flag that defaults to
 * false.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingFeeFilter(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("options")
    val options: List<ShippingFeeFilterOption?>?,
    @SerializedName("multi")
    val multi: Boolean = false
) : Parcelable {
    /**
     * Returns the first option whose value equals the argument, so a null argument matches an
     * option with a null value; a null options list gives null.
     */
    fun findOptionByValue(value: String?): ShippingFeeFilterOption? =
        this.options?.find { it?.value == value }
}
