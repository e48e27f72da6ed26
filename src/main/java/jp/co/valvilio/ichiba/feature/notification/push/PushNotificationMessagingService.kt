/*
 * Receives Firebase push messages, lets Braze handle its own pushes first, and turns the rest into
 * system notifications. onMessageReceived hands control to the superclass when Braze does not take
 * the message. The onMessage override runs the superclass behaviour and then calls
 * handlePushMessage for messages that carry data. handlePushMessage parses the message and passes
 * it through SystemNotificationManager. It then posts the result, with the message's raw data,
 * through SystemNotificationHandler.
 */
package jp.co.valvilio.ichiba.feature.notification.push

import android.annotation.SuppressLint
import android.app.PendingIntent
import androidx.annotation.VisibleForTesting
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotification
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.notification.system.SystemNotificationManager
import javax.inject.Inject
import unnamed.SystemNotificationHandler

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
@AndroidEntryPoint
class PushNotificationMessagingService : Hilt_PushNotificationMessagingService() {

    @Inject
    lateinit var systemNotificationManager: SystemNotificationManager

    @Inject
    lateinit var navigatorFactory: NavigatorFactory

    override fun onMessageReceived(message: RemoteMessage) {
        // runCatching turns any exception from Braze into false, so a Braze failure falls through
        // to normal handling instead of crashing the service.
        if (runCatching { BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, message) }.getOrDefault(false)) {
            // Braze-like push has just been handled by braze-lib!
            return
        }
        super.onMessageReceived(message)
    }

    @VisibleForTesting
    fun handlePushMessage(remoteMessage: RemoteMessage) {
        // Messages that PushNotification cannot parse are dropped without posting anything.
        val pushNotification = PushNotification.fromRemoteMessage(remoteMessage) ?: return
        // The whole data map is kept as a JSON string, the same form SystemNotificationClickTask
        // later parses back as a String-to-String map.
        val rawData = Gson().toJson(remoteMessage.data, Map::class.java).toString()
        // The manager may reject the notification by returning null, and in that case nothing is
        // posted.
        val systemNotification = systemNotificationManager.receive(pushNotification) ?: return
        val notificationHandler = SystemNotificationHandler
        notificationHandler.post(
            this,
            navigatorFactory,
            notificationHandler.createPostTaskData(
                systemNotification,
                rawData,
            ),
        )
    }

    override fun onMessage(message: RemoteMessage, channelId: String?, pendingIntent: PendingIntent) {
        super.onMessage(message, channelId, pendingIntent)
        // The superclass still runs first for every message, but a message with an empty data map
        // never reaches handlePushMessage.
        if (message.data.isNotEmpty()) {
            handlePushMessage(message)
        }
    }
}
