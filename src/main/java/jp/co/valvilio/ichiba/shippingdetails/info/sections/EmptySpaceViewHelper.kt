/*
 * Sets the height of a plain spacer row from the item's dp value, the same way as the card spacer:
 * deferred to the view's message queue and skipped when layoutParams is null.
 */
package jp.co.valvilio.ichiba.shippingdetails.info.sections

import jp.co.valvilio.android.databinding.ItemShippingDetailsEmptySpaceBinding
import jp.co.valvilio.ichiba.common.utils.ViewUtils
import jp.co.valvilio.ichiba.shippingdetails.info.recyclerview.ShippingDetailsInfoAdapterItem

/**
 * Space between views
 */
class EmptySpaceViewHelper {
    fun bind(binding: ItemShippingDetailsEmptySpaceBinding, data: ShippingDetailsInfoAdapterItem) {
        val item = data as ShippingDetailsInfoAdapterItem.EmptySpace

        binding.apply {
            root.post {
                val layoutParams = binding.root.layoutParams

                if (layoutParams != null) {
                    // toInt truncates rather than rounds, so a converted value of 8.9 px becomes 8
                    // px.
                    layoutParams.height = ViewUtils.dpToPxFloat(item.heightInDp).toInt()
                    binding.root.layoutParams = layoutParams
                }
            }
        }
    }
}
