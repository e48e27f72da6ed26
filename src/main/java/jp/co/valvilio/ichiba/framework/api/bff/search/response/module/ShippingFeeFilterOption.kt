/*
 * One selectable shipping-fee option with its display title, value, result count and request
 * parameter.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingFeeFilterOption(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("param")
    val param: String? = null
) : Parcelable {

    /**
     * Joins param and value with a colon, so param "a" and value "1" give "a:1"; a null part
     * appears as the text null.
     */
    val optionId: String
        get() = "$param:$value"
}
