/*
 * Binds a LinkTariff row by showing its display text, and this bind does not read the item's url.
 */
package jp.co.valvilio.ichiba.shippingdetails.info.sections

import jp.co.valvilio.android.databinding.ItemShippingDetailsLinkTariffBinding
import jp.co.valvilio.ichiba.shippingdetails.info.recyclerview.ShippingDetailsInfoAdapterItem

class LinkTariffViewHelper {
    fun bind(binding: ItemShippingDetailsLinkTariffBinding, data: ShippingDetailsInfoAdapterItem) {
        // Passing any other item type throws ClassCastException here.
        val item = data as ShippingDetailsInfoAdapterItem.LinkTariff

        binding.apply {
            linkTariffText.text = item.displayText
        }
    }
}
