/*
 * Binds an AsurakuDueTime row, hiding the whole container when the time is null or empty and
 * otherwise showing the time as text.
 */
package jp.co.valvilio.ichiba.shippingdetails.info.sections

import jp.co.valvilio.android.databinding.ItemShippingDetailsAsurakuDueTimeBinding
import jp.co.valvilio.ichiba.shippingdetails.info.recyclerview.ShippingDetailsInfoAdapterItem
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class AsurakuDueTimeViewHelper {
    fun bind(binding: ItemShippingDetailsAsurakuDueTimeBinding, data: ShippingDetailsInfoAdapterItem) {
        val item = data as ShippingDetailsInfoAdapterItem.AsurakuDueTime

        binding.apply {
            asurakuDueTimeContainer.setVisibleOrGone(!item.time.isNullOrEmpty())
            // The text is set even when the container is hidden, so a reused view never keeps an
            // earlier row's time.
            asurakuDueTimeText.text = item.time ?: ""
        }
    }
}
