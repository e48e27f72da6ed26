/*
 * Binds a Link row by showing only its display text, and the item's url is not read here.
 */
package jp.co.valvilio.ichiba.shippingdetails.info.sections

import jp.co.valvilio.android.databinding.ItemShippingDetailsLinkBinding
import jp.co.valvilio.ichiba.shippingdetails.info.recyclerview.ShippingDetailsInfoAdapterItem

class LinkViewHelper {
    fun bind(binding: ItemShippingDetailsLinkBinding, data: ShippingDetailsInfoAdapterItem) {
        val item = data as ShippingDetailsInfoAdapterItem.Link

        binding.apply {
            linkText.text = item.displayText
        }
    }
}
