/*
 * Binds a Notice row, showing the title and the message each only when it is non-empty, so a
 * notice with only a message shows no blank title line.
 */
package jp.co.valvilio.ichiba.shippingdetails.info.sections

import android.view.View
import jp.co.valvilio.android.databinding.ItemShippingDetailsNoticeBinding
import jp.co.valvilio.ichiba.shippingdetails.info.recyclerview.ShippingDetailsInfoAdapterItem

class NoticeViewHelper {
    fun bind(binding: ItemShippingDetailsNoticeBinding, data: ShippingDetailsInfoAdapterItem) {
        val item = data as ShippingDetailsInfoAdapterItem.Notice

        binding.apply {
            // This local shadows the binding's title view, which is why the view is reached
            // through this.title below.
            val title = item.title

            if (title.isNullOrEmpty()) {
                this.title.visibility = View.GONE
            } else {
                // Visibility is set in both branches so that a reused view drops the state of the
                // row it showed before.
                this.title.visibility = View.VISIBLE
                this.title.text = title
            }

            val message = item.message

            if (message.isNullOrEmpty()) {
                this.message.visibility = View.GONE
            } else {
                this.message.visibility = View.VISIBLE
                this.message.text = message
            }
        }
    }
}
