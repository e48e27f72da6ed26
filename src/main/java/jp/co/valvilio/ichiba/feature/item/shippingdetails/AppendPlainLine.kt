/*
 * Appends the given text to the caller's shipping detail list as a Plain row with a null title.
 */
package jp.co.valvilio.ichiba.feature.item.shippingdetails

import unnamed.ShippingDetailItem

internal class AppendPlainLine(
    private val items: ArrayList<ShippingDetailItem>
) : (String) -> Unit {
    override fun invoke(text: String) {
        items += ShippingDetailItem.Plain(null, text)
    }
}
