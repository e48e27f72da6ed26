/*
 * Adds a titled condition section to the caller's shipping detail list. Each call appends a Plain
 * row, titled from string resources and holding the given text.
 */
package jp.co.valvilio.ichiba.feature.item.shippingdetails

import android.app.Application
import unnamed.ShippingDetailItem
import unnamed.StringResources

internal class AppendAsurakuConditionSection(
    private val items: ArrayList<ShippingDetailItem>,
    private val context: Application
) : (String) -> Unit {
    override fun invoke(text: String) {
        items += ShippingDetailItem.Plain(context.getString(StringResources.shipping_detail_asuraku_condition_title), text)
        // A 16f spacer follows each section, so two calls give four rows.
        items += ShippingDetailItem.Spacer(16f)
    }
}
