/*
 * Shows a title row's text in a message view, hiding the whole row when the title is null or
 * empty.
 */
package unnamed

import android.view.View
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class MessageViewBinder {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindMessage(binding: CouponBinding, data: ShippingRowItem) {
        // The cast throws if data is any other row type.
        val message = (data as ShippingRowItem.TitleItem).title
        if (message.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            binding.messageText.text = message
        }
    }
}
