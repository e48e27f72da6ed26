/*
 * Binds a notification item to a layout with four optional text fields, hiding each view whose
 * value is null or blank. The shared image, title, subtitle and unread views are bound first
 * through bindNotification. The rest of bind only toggles visibility and text based on field1,
 * field5, field6 and field7.
 */
package unnamed

import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class SplitBinder : BaseNotificationBinder() {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bind(binding: ItemNotificationNotifierNotificationTemplate11Binding, data: NotificationSectionItem.NotificationItem?) {
        // A null item or a null notification returns before anything is bound, leaving the views
        // as they were.
        val notification = data?.notification ?: return
        super.bindNotification(
            binding.root,
            binding.image,
            binding.title,
            binding.subtitle,
            binding.unread,
            data
        )

        binding.fieldOne.apply {
            visibleElseGone(notification.field1.isNullOrBlank().not())
            text = notification.field1
        }

        binding.fieldFive.apply {
            visibleElseGone(notification.field5.isNullOrBlank().not())
            text = notification.field5
        }
        // The shop image follows field5 rather than having its own value, appearing only when
        // field5 has text.
        binding.shopImage.visibleElseGone(notification.field5.isNullOrBlank().not())

        // The group shows if either field6 or field7 has text, but the colon needs both. For
        // example, field6 "Size" with a blank field7 shows only "Size", without a colon.
        binding.group.visibleElseGone(notification.field6.isNullOrBlank().not() || notification.field7.isNullOrBlank().not())
        binding.fieldSix.apply {
            visibleElseGone(notification.field6.isNullOrBlank().not())
            text = notification.field6
        }
        binding.colon.visibleElseGone(notification.field6.isNullOrBlank().not() && notification.field7.isNullOrBlank().not())
        binding.fieldSeven.apply {
            visibleElseGone(notification.field7.isNullOrBlank().not())
            text = notification.field7
        }
    }
}
