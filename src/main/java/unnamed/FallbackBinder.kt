package unnamed

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.NotificationSectionItem.NotificationItem

/**
 * Binds a notification whose template the list does not know: only the common views (image,
 * title, time and the unread mark).
 */
class FallbackBinder : BaseNotificationBinder() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindNotification(binding: FallbackBinding, data: NotificationItem?) {
        data ?: return
        super.bindNotification(binding.root, binding.image, binding.title, binding.subtitle, binding.unread, data)
    }
}
