/*
 * Fills one notification row from a push item: image, title, elapsed time and caption. It then
 * marks the row read or unread depending on whether its index is in the stored clicked set.
 */
package unnamed

import android.content.Context
import android.view.View
import jp.co.valvilio.ichiba.feature.notification.NotificationPreferences
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotification
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class NotificationItemBinder {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindNotificationItem(
        binding: WideBinding,
        data: NotificationSectionItem.PushItem?
    ) {
        // A null item or null notification returns early and leaves the views as they were.
        val notification: PushNotification = data?.pushNotification ?: return
        val context: Context = binding.root.context
        val preferences = NotificationPreferences(context)

        val notificationIndex = notification.notificationIndex
        val imageUrl = notification.imageUrl
        val notificationTitle = notification.title
        val notificationTimeStamp = notification.orgDate
        val notificationCaption = notification.caption

        // Load the notification image
        binding.image.setImageUrl(imageUrl)

        // Set the notification title
        binding.title.text = notificationTitle

        // Set the notification timestamp
        binding.date.text = ElapsedTimeFormatter
            .formatElapsedTime(context, notificationTimeStamp)

        // Set the notification caption
        binding.caption.text = notificationCaption

        // Set the read/unread state based on whether the
        // user has clicked on the notification
        if (preferences.clickedNotifications.contains(notificationIndex)) {
            // A clicked notification gets the read background and a hidden indicator. Otherwise it
            // gets the unread background and a visible indicator, so reused rows are always reset.
            binding.root.setBackgroundResource(R.color.color_notification_background_read)
            // Read notification
            binding.unreadIndicator.setVisibility(View.GONE)
        } else {
            binding.root.setBackgroundResource(R.color.color_notification_background_unread)
            // Unread notification
            binding.unreadIndicator.setVisibility(View.VISIBLE)
        }
    }
}
