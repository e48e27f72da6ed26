package unnamed

import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.NotificationSectionItem.NotificationItem

/**
 * Binds a notification of template 4 (ItemNotificationNotifierNotificationTemplate4Binding): the common views, then two
 * groups of two fields each, joined by a colon when both fields of the group hold text.
 */
class CardBinder : BaseNotificationBinder() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindNotification(binding: ItemNotificationNotifierNotificationTemplate4Binding, data: NotificationItem?) {
        val notification = data?.notification ?: return
        super.bindNotification(binding.root, binding.image, binding.title, binding.subtitle, binding.unread, data)

        binding.group1.visibleElseGone(!notification.field1.isNullOrBlank() || !notification.field2.isNullOrBlank())
        binding.field1.visibleElseGone(!notification.field1.isNullOrBlank())
        binding.colon1.visibleElseGone(!notification.field1.isNullOrBlank() && !notification.field2.isNullOrBlank())
        binding.field2.visibleElseGone(!notification.field2.isNullOrBlank())
        binding.field1.text = notification.field1
        binding.field2.text = notification.field2

        binding.group2.visibleElseGone(!notification.field3.isNullOrBlank() || !notification.field4.isNullOrBlank())
        binding.field3.visibleElseGone(!notification.field3.isNullOrBlank())
        binding.colon2.visibleElseGone(!notification.field3.isNullOrBlank() && !notification.field4.isNullOrBlank())
        binding.field4.visibleElseGone(!notification.field4.isNullOrBlank())
        binding.field3.text = notification.field3
        binding.field4.text = notification.field4
    }
}
