/*
 * Binds the prefecture selector row by labelling its button with the name of the item's
 * prefecture.
 */
package jp.co.valvilio.ichiba.shippingdetails.info.sections

import jp.co.valvilio.android.databinding.ItemShippingDetailsPrefectureSelectorBinding
import jp.co.valvilio.ichiba.shippingdetails.info.recyclerview.ShippingDetailsInfoAdapterItem

class PrefectureSelectorViewHelper {
    fun bind(binding: ItemShippingDetailsPrefectureSelectorBinding, data: ShippingDetailsInfoAdapterItem) {
        // Passing any other item type throws ClassCastException, as in the other helpers.
        val item = data as ShippingDetailsInfoAdapterItem.PrefectureSelector

        binding.apply {
            prefectureSelectorButton.text = item.prefecture.prefectureName
        }
    }
}
