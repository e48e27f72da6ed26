/*
 * Shows a warning row with the item's message, or collapses the whole row when the message is null
 * or empty; the cast throws for any item other than a Warning.
 */
package jp.co.valvilio.ichiba.shippingdetails.info.sections

import android.view.View
import jp.co.valvilio.android.databinding.ItemShippingDetailsWarningBinding
import jp.co.valvilio.ichiba.shippingdetails.info.recyclerview.ShippingDetailsInfoAdapterItem

class WarningViewHelper {

    fun bind(binding: ItemShippingDetailsWarningBinding, data: ShippingDetailsInfoAdapterItem) {
        val item = (data as ShippingDetailsInfoAdapterItem.Warning)
        if (item.message.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            binding.message.text = item.message
        }
    }
}
