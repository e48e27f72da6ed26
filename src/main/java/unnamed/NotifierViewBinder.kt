/*
 * Binds a notification item to its feature layout. The base binder fills the shared image, title,
 * subtitle and unread views, then this binder fills the extra text fields and hides each one whose
 * value is null or blank.
 */
package unnamed

import unnamed.NotificationSectionItem.NotificationItem
import android.util.TypedValue
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class NotifierViewBinder : BaseNotificationBinder() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindNotification(
        binding: FeatureBinding,
        data: NotificationItem?
    ) {
        // Nothing is bound when the item or its notification is missing, so the views keep
        // whatever they showed before.
        data ?: return
        val notification = data.notification ?: return

        binding.apply {
            bindNotification(root, image, title, subtitle, unread, data)

            field1.text = notification.field1

            field2.apply {
                // The text size is reset to originalTextSize on each bind, so a size changed
                // elsewhere does not persist.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)
                text = styleSymbols(notification.field2)
            }

            val field3Text = notification.field3
            field3.visibleElseGone(!field3Text.isNullOrBlank())
            field3.text = field3Text

            val field4Text = notification.field4
            field4.visibleElseGone(!field4Text.isNullOrBlank())
            field4.text = styleSymbols(field4Text)

            group1.visibleElseGone(
                !notification.field5.isNullOrBlank() || !notification.field6.isNullOrBlank()
            )
            field5.visibleElseGone(!notification.field5.isNullOrBlank())
            // The colon shows only when both field5 and field6 have text, while group1 shows when
            // either does. With field5 set and field6 blank, group1 and field5 are visible and the
            // colon and field6 are gone.
            colon.visibleElseGone(
                !notification.field5.isNullOrBlank() &&
                    !notification.field6.isNullOrBlank()
            )
            field6.visibleElseGone(!notification.field6.isNullOrBlank())

            field5.text = notification.field5
            field6.text = notification.field6

            val field7Text = notification.field7
            // shopImage follows the visibility of field7.
            shopImage.visibleElseGone(!field7Text.isNullOrBlank())
            field7.visibleElseGone(!field7Text.isNullOrBlank())
            field7.text = field7Text
        }
    }
}
