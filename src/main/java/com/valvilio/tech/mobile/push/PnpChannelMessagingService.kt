/*
 * Handles incoming FCM data messages: uninstall-tracking messages are dropped, repeats of a
 * recorded collapse key are ignored, and every other message gets a channel id, a push-received
 * analytics event and, unless silent, a PendingIntent passed to onMessage for subclasses to
 * display. The context, CollapseKeyProperties, channel helper, PendingIntent and DarkModeReceiver
 * are held as mutable fields, either injected through the test constructor or filled lazily in
 * onCreate and onMessageReceived. onMessageReceived sets context before any other step, because
 * the properties store, the dark-mode check and analytics all depend on it.
 */
package com.valvilio.tech.mobile.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.valvilio.tech.mobile.push.model.PnpReservedParam
import kotlin.math.absoluteValue

internal abstract class PnpChannelMessagingService : FirebaseMessagingService {

    private val log = PushLogger(PnpChannelMessagingService::class.java.simpleName)

    private var context: Context? = null
    private var properties: CollapseKeyProperties? = null
    private var pnpNotificationChannel: PnpNotificationChannel? = null
    private var pendingIntent: PendingIntent? = null
    private var darkModeReceiver: DarkModeReceiver? = null

    companion object {
        const val MESSAGE_KEY = "message"
        const val TITLE_KEY = "title"
        const val NOTIFICATION_ID_KEY = "notification_id"
        const val R_ID_KEY = "rid"
        private const val MILLIS = 1000
        private const val SILENT_KEY = "silent_push"
        private const val UNINSTALL_TRACKING_KEY = "_pnp_reserved"
    }

    constructor() {
        log.debug("Instantiated")
    }

    @VisibleForTesting
    internal constructor(
        context: Context?,
        properties: CollapseKeyProperties?,
        pnpNotificationChannel: PnpNotificationChannel?,
        pendingIntent: PendingIntent?,
        darkModeReceiver: DarkModeReceiver?
    ) {
        this.context = context
        this.properties = properties
        this.pnpNotificationChannel = pnpNotificationChannel
        this.pendingIntent = pendingIntent
        this.darkModeReceiver = darkModeReceiver
    }

    /**
     * An already held PendingIntent is used as is, so an injected one is not replaced. The request
     * code is whole seconds since the epoch, e.g. 5_500 ms divided by 1000 gives 5.
     */
    private fun createPendingIntent(message: RemoteMessage) {
        if (pendingIntent == null) {
            // request code derived from the current time in seconds
            val requestCode = System.currentTimeMillis().div(MILLIS).absoluteValue.toInt()
            pendingIntent = RichPushComponentUtil.pendingIntent(context, message.data, requestCode)
        }
    }

    @WorkerThread
    open fun onMessage(message: RemoteMessage, channelId: String?, pendingIntent: PendingIntent) {
        // to be overridden by children for displaying notifications
    }

    /**
     * Expired collapse keys are pruned before the lookup, so a key can be handled again once its
     * entry expires. A message whose key is still recorded is skipped entirely, with no analytics
     * event and no display.
     */
    private fun handleProperties(message: RemoteMessage) {
        if (properties == null && context != null) {
            properties = CollapseKeyProperties(context!!)
        }
        properties?.deleteExpired()
        // When properties is null (no context), has() yields null, so the check passes and the
        // message is handled without being recorded.
        if (properties?.has(message.collapseKey) != true) {
            properties?.add(message.collapseKey, System.currentTimeMillis().toString())
            val channelId = pnpNotificationChannel?.createPnpNotificationChannel(message.data)
            // toBoolean on a missing value gives false, so only the text "true" (any case) marks a
            // silent push.
            val isSilentPush = message.data[SILENT_KEY].toBoolean()
            sendPushReceivedEvent(message, isSilentPush)
            if (!isSilentPush) {
                createPendingIntent(message)
                if (pendingIntent != null) {
                    onMessage(message, channelId, pendingIntent!!)
                    // Clearing the field makes the next message build a fresh PendingIntent with
                    // its own request code, including after an injected one was used.
                    pendingIntent = null // resets pending Intent in case it was used.
                }
            }
        }
    }

    /**
     * At most one DarkModeReceiver is registered per service instance, created on the first rich
     * push message; later messages see a non-null field and skip this.
     */
    private fun registerDarkMode(message: RemoteMessage) {
        if (darkModeReceiver == null &&
            context != null &&
            RichPushNotification(context!!).isRichPushNotification(message.data)
        ) {
            DarkModeReceiver().also {
                darkModeReceiver = it
                registerReceiver(darkModeReceiver, IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED))
            }
        }
    }

    private fun sendPushReceivedEvent(message: RemoteMessage, isSilentPush: Boolean) {
        context?.apply {
            PushAnalytics.trackPushNotification(
                this,
                message.data,
                "_rem_push_received",
                "ordinary_push",
                isSilentPush
            )
        }
    }

    /**
     * An injected channel helper skips this block, so an injected context is left untouched;
     * otherwise the application context is used to build the channel helper.
     */
    override fun onCreate() {
        super.onCreate()
        if (pnpNotificationChannel == null) {
            if (context == null) {
                context = applicationContext
            }
            pnpNotificationChannel = context?.let { PnpNotificationChannel(it) }
        }
    }

    /**
     * To handle messages received.
     * @param message the message received
     */
    override fun onMessageReceived(message: RemoteMessage) {
        log.debug("Received FCM message: %s", message.data)
        if (context == null) {
            context = applicationContext
        }
        registerDarkMode(message)
        // A missing value or "{}" in any case skips JSON parsing. Only an uninstallTrackingPush of
        // exactly 1 stops processing, and it does so before deduplication, so such messages are
        // neither recorded nor tracked.
        val reservedParamString = message.data[UNINSTALL_TRACKING_KEY]
        if (reservedParamString != null &&
            !reservedParamString.equals("{}", ignoreCase = true)
        ) {
            val res = Gson().fromJson(reservedParamString, PnpReservedParam::class.java)
            /*
             * Drop the notification for uninstall tracking message
             * whose uninstallTrackingPush value is 1
             */
            if (res?.uninstallTrackingPush == 1) {
                log.debug(
                    "Drop notification for uninstall tracking message: %s",
                    reservedParamString
                )
                return
            }
        }
        handleProperties(message)
    }
}
