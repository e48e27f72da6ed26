/*
 * Binds a text-template notification row: shared views go through the base binder, then field1 is
 * set. Nothing is bound when data or its notification is null.
 */
package unnamed

import unnamed.NotificationSectionItem.NotificationItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class TextTemplateBinder : BaseNotificationBinder() {

  @IgnoreTestReportGenerated(reason = "It is UI related")
  fun bindNotification(
    binding: ItemNotificationTemplateBinding,
    data: NotificationItem?
  ) {

    data?.notification?.apply {
      super.bindNotification(binding.root, binding.image, binding.title, binding.subtitle, binding.unread, data)
      binding.field1.text = field1
    }
  }
}
