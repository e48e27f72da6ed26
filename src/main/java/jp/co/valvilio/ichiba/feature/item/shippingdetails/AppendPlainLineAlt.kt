/*
 * Each call appends the given text to the shared shipping detail list as one Plain row with a null
 * title.
 */
package jp.co.valvilio.ichiba.feature.item.shippingdetails

import unnamed.ShippingDetailItem

internal class AppendPlainLineAlt(
    private val items: ArrayList<ShippingDetailItem>
) : (String) -> Unit {
    override fun invoke(it: String) {
        items += ShippingDetailItem.Plain(null, it)
    }
}
