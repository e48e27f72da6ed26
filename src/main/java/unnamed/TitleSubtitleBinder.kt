/*
 * Fills a two-line section from a shipping row. Null and empty text are treated the same, and
 * visibility is set on every call, so a reused view never keeps the state of an earlier bind.
 */
package unnamed

import android.view.View
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Binds the title and the message of a message item, hiding each view when its text is empty.
 */
class TitleSubtitleBinder {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindTitleAndSubtitle(binding: SectionBinding2, data: ShippingRowItem) {
        // The cast throws ClassCastException for any other ShippingRowItem type, so callers must
        // pass only message items.
        val item = (data as ShippingRowItem.MessageItem)
        item.let {
            binding.run {
                item.title.let {
                    // Example: a null title with the message "Delivered" leaves only the message
                    // view visible, showing "Delivered".
                    if (it.isNullOrEmpty()) {
                        title.visibility = View.GONE
                    } else {
                        title.visibility = View.VISIBLE
                        title.text = it
                    }
                }
                item.message.let {
                    if (it.isNullOrEmpty()) {
                        message.visibility = View.GONE
                    } else {
                        message.visibility = View.VISIBLE
                        message.text = it
                    }
                }
            }
        }
    }
}
