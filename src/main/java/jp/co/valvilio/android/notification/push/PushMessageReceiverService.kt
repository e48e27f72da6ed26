/*
 * Receives push messages and lets the base channel service handle each one first. Braze then gets
 * to claim its own messages. Any other message with data is parsed and passed, with its tracking
 * ID, to NotificationPostScheduler for posting, and parse failures are logged.
 */
package jp.co.valvilio.android.notification.push

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle

import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valvilio.tech.mobile.push.PnpChannelMessagingService

import jp.co.valvilio.android.notification.NotificationPostScheduler
import jp.co.valvilio.ichiba.logger.Logger

internal class PushMessageReceiverService : PnpChannelMessagingService() {

    override fun onMessage(
        remoteMessage: RemoteMessage,
        channelId: String?,
        pendingIntent: PendingIntent
    ) {
        // Runs before the Braze check, so the base service sees every message, including those
        // Braze handles.
        super.onMessage(remoteMessage, channelId, pendingIntent)
        val extras = remoteMessage.data.toBundle()
        // Braze's handler returns true when it took the message, and only then is local posting
        // skipped.
        if (!BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            if (!remoteMessage.data.isEmpty()) {
                postNotification(
                    this,
                    extras,
                    PushTrackingUtils.getTrackingId(remoteMessage.data)
                )
            }
        }
    }

    /**
     * Copies each entry as a string extra, and null values stay null.
     */
    private fun Map<String, String?>.toBundle(): Bundle {
        val bundle = Bundle()
        entries.forEach { entry -> bundle.putString(entry.key, entry.value) }
        return bundle
    }

    private fun postNotification(context: Context, extras: Bundle?, trackingId: String?) {
        try {
            // A null result from fromValues drops the message without logging.
            val pushNotification = PushNotification.fromValues(extras) ?: return
            val notificationData = NotificationPostScheduler.buildNotificationData(
                pushNotification,
                trackingId
            )
            NotificationPostScheduler.schedulePost(context, notificationData)
        } catch (exception: Exception) {
            Logger.releaseLogException(
                RuntimeException(
                    "Failed to parse push notification, Message: $extras",
                    exception
                )
            )
        }
    }
}
