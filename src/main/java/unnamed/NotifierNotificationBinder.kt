/*
 * Binds a notification item to its row views. The title, subtitle, image and unread parts go
 * through the base binder. Each optional text field is then shown only when it has non-blank text
 * and set to gone otherwise.
 */
package unnamed

import android.util.TypedValue

import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class NotifierNotificationBinder : BaseNotificationBinder() {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindNotification(
        binding: NotifierItemBinding,
        data: NotificationSectionItem.NotificationItem?
    ) {
        // A null item, or an item without a notification, leaves the row as it was.
        val notification = data?.notification ?: return
        binding.apply {
            super.bindNotification(
                itemView = root,
                image = image,
                title = title,
                subtitle = subtitle,
                unread = unread,
                item = data,
            )
            // The shop image follows field1: both appear only when field1 has non-blank text.
            shopImage.visibleElseGone(!notification.field1.isNullOrBlank())
            field1.apply {
                text = notification.field1
                visibleElseGone(!notification.field1.isNullOrBlank())
            }
            field2.apply {
                visibleElseGone(!notification.field2.isNullOrBlank())
                text = notification.field2
            }
            field3.apply {
                visibleElseGone(!notification.field3.isNullOrBlank())
                // Resets the text size on every bind, so a reused row starts again from
                // originalTextSize.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)
                text = notification.field3
            }
            // The group is hidden only when both field6 and field7 are blank. For example, field6
            // "A" with field7 "" keeps it visible.
            group1.visibleElseGone(
                !(notification.field6.isNullOrBlank() && notification.field7.isNullOrBlank())
            )
            field6.apply {
                visibleElseGone(!notification.field6.isNullOrBlank())
            }
            // The colon shows only when both sides have text, so a lone field6 or field7 appears
            // without a separator.
            colon.visibleElseGone(!notification.field6.isNullOrBlank() && !notification.field7.isNullOrBlank())
            field7.apply {
                visibleElseGone(!notification.field7.isNullOrBlank())
            }
            field6.text = notification.field6
            field7.text = notification.field7
        }
    }
}
