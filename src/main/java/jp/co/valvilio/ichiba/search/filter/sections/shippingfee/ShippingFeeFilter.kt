/*
 * Holds the chosen shipping fee option, with its module, as a parcelable search filter. When the
 * option has a value, it becomes one "filters" query pair; hasValue gates toQueryParams.
 */
package jp.co.valvilio.ichiba.search.filter.sections.shippingfee

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.search.response.module.DynamicFilterOption
import jp.co.valvilio.ichiba.bff.search.response.module.ShippingFeeModule
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import kotlinx.parcelize.Parcelize

/**
 * Shipping Fee Filter model
 */
@Parcelize
data class ShippingFeeFilter(
    val module: ShippingFeeModule? = null,
    val option: DynamicFilterOption? = null
) : FilterableParam, Parcelable {

    override fun hasValue(): Boolean {
        return option?.value != null
    }

    override fun toQueryParams(): List<Pair<String, String>> {
        return if (hasValue()) {
            // An option value of "abc" yields [("filters", "abc")].
            listOfNotNull(option?.value?.let { "filters" to it })
        } else emptyList()
    }
}
