/*
 * Binds a notification list item. Shared parts such as the image, title, subtitle and unread count
 * go through bindNotification. Then each optional label is shown only when its field is non-blank
 * and is hidden with visibleElseGone otherwise.
 */
package unnamed

import android.util.TypedValue
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ListBinder :
    BaseNotificationBinder() {
    @IgnoreTestReportGenerated("It is UI related")
    fun bind(
        binding: ItemNotificationNotifierNotificationTemplate3Binding,
        data: NotificationSectionItem.NotificationItem?
    ) {
        // When data or its notification is null, nothing is bound.
        data?.notification?.let { notification ->
            bindNotification(
                binding.root,
                binding.networkImage,
                binding.title,
                binding.subtitle,
                binding.unreadCount,
                data
            )
            val field1 = notification.field1
            binding.primaryLabel.apply {
                visibleElseGone(field1.isNullOrBlank().not())
                text = notification.field1
            }

            val field2 = notification.field2
            binding.autoResizeLabel.apply {
                // The size is reset to originalTextSize in pixels before the new text is set, so a
                // size from an earlier bind does not carry over.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)
                visibleElseGone(field2.isNullOrBlank().not())
                text = notification.field2
            }

            val field5 = notification.field5
            val field6 = notification.field6
            // The group is visible if either detail is present. For example, field5 "A" with a
            // null field6 shows the group and detailLabel1 but hides the colon and detailLabel2.
            binding.textGroup.visibleElseGone(field5.isNullOrBlank().not() || field6.isNullOrBlank().not())
            binding.detailLabel1.apply {
                visibleElseGone(field5.isNullOrBlank().not())
            }
            // The colon separator appears only when both detail fields are non-blank.
            binding.colonLabel.visibleElseGone(field5.isNullOrBlank().not() && field6.isNullOrBlank().not())
            binding.detailLabel2.apply {
                visibleElseGone(field6.isNullOrBlank().not())
            }

            binding.detailLabel1.text = notification.field5
            binding.detailLabel2.text = notification.field6

            val field7 = notification.field7
            // field7 controls both the shop image and detailLabel3, and detailLabel3 shows
            // field7's text itself.
            binding.shopImage.visibleElseGone(field7.isNullOrBlank().not())
            val shouldShowIntegratedNotifierImageUrl = field7.isNullOrBlank().not()
            binding.detailLabel3.apply {
                visibleElseGone(shouldShowIntegratedNotifierImageUrl)
                text = field7
            }
        }
    }
}
