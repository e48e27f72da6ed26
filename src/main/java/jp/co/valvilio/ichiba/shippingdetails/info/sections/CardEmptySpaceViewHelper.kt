/*
 * Sets the height of a card spacer row from the item's dp value, converted to pixels and truncated
 * to whole pixels.
 */
package jp.co.valvilio.ichiba.shippingdetails.info.sections

import jp.co.valvilio.android.databinding.ItemShippingDetailsCardEmptySpaceBinding
import jp.co.valvilio.ichiba.common.utils.ViewUtils
import jp.co.valvilio.ichiba.shippingdetails.info.recyclerview.ShippingDetailsInfoAdapterItem

/**
 * Space between views
 */
class CardEmptySpaceViewHelper {
    fun bind(binding: ItemShippingDetailsCardEmptySpaceBinding, data: ShippingDetailsInfoAdapterItem) {
        val item = data as ShippingDetailsInfoAdapterItem.CardEmptySpace

        binding.apply {
            // The resize is posted to the view's message queue, so it runs after bind returns. If
            // layoutParams is still null at that point, the height is left unchanged.
            root.post {
                val layoutParams = binding.root.layoutParams

                if (layoutParams != null) {
                    layoutParams.height = ViewUtils.dpToPxFloat(item.heightInDp).toInt()
                    // Assigning layoutParams back asks the view to lay itself out again with the
                    // new height.
                    binding.root.layoutParams = layoutParams
                }
            }
        }
    }
}
