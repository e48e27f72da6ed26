/*
 * Fills a notification banner view from a NotificationItem. The shared base binder sets the root,
 * image, title, subtitle and unread marker. This class then shows or hides three optional text
 * rows, each driven by whether its fields are null or blank.
 */
package unnamed

import unnamed.NotificationSectionItem.NotificationItem
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class BannerBinder : BaseNotificationBinder() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindNotification(binding: NotificationBannerBinding, data: NotificationItem?) {
        // A null item, or an item without a notification, returns before any view is touched, so
        // the banner keeps its previous contents.
        if (data == null) return
        val notification = data.notification ?: return

        super.bindNotification(
            binding.root,
            binding.image,
            binding.title,
            binding.subtitle,
            binding.unread,
            data
        )

        // Field1
        val field1 = notification.field1
        binding.field1.visibleElseGone(!field1.isNullOrBlank())
        binding.field1.text = field1

        // Field2 & Field3
        binding.group1.visibleElseGone(!notification.field2.isNullOrBlank() || !notification.field3.isNullOrBlank())
        binding.field2.visibleElseGone(!notification.field2.isNullOrBlank())
        // The colon shows only when both sides have text; e.g. field2 "Size" with a blank field3
        // shows group1 with field2 alone and no colon.
        binding.colon1.visibleElseGone(!notification.field2.isNullOrBlank() && !notification.field3.isNullOrBlank())
        binding.field3.visibleElseGone(!notification.field3.isNullOrBlank())
        binding.field2.text = notification.field2
        binding.field3.text = notification.field3

        // Field4 & Field5
        binding.group2.visibleElseGone(!notification.field4.isNullOrBlank() || !notification.field5.isNullOrBlank())
        binding.field4.visibleElseGone(!notification.field4.isNullOrBlank())
        binding.colon2.visibleElseGone(!notification.field4.isNullOrBlank() && !notification.field5.isNullOrBlank())
        binding.field5.visibleElseGone(!notification.field5.isNullOrBlank())
        binding.field4.text = notification.field4
        binding.field5.text = notification.field5
    }
}
