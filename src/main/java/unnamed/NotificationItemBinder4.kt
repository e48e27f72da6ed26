package unnamed

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class NotificationItemBinder4 : BaseNotificationBinder() {

  @IgnoreTestReportGenerated(reason = "It is UI related")
  fun bindNotification(
    binding: NotificationItemBinding,
    data: NotificationItem?
  ) {

    // Nothing is bound when data or its notification is null. Otherwise the shared fields are
    // bound first, then field1.
    data?.notification?.apply {
      super.bind(binding.root, binding.image, binding.title, binding.subtitle, binding.unread, data)
      binding.field1Text.text = field1
    }
  }
}
