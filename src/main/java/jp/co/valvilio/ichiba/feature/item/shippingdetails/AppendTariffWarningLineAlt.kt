/*
 * Each call appends one Warning row to the shared shipping detail list. It carries a
 * resource-based title and the passed text as its body.
 */
package jp.co.valvilio.ichiba.feature.item.shippingdetails

import android.app.Application
import unnamed.ShippingDetailItem
import unnamed.StringResources

internal class AppendTariffWarningLineAlt(
    private val items: ArrayList<ShippingDetailItem>,
    private val context: Application
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The title is resolved again on each invocation, not stored in the instance.
        val title = context.getString(StringResources.shipping_detail_shipping_warning_area_tariff_fasl_2)
        items += ShippingDetailItem.Warning(title, it)
    }
}
