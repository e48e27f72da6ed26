/*
 * Posts rich push notifications built from custom RemoteViews. The nested Builder is a fluent
 * setup object: callers set the id, the timestamp and a broadcast PendingIntent, wire that intent
 * to buttons, fill in text, images and progress on the RemoteViews, and create the
 * NotificationCompat.Builder. build then hands the id and builder to the outer class. The outer
 * class only posts through the notification manager, optionally attaching a delete intent whose
 * action, DeleteNotification plus the id, lets RichPushAudioReceiver clear that notification's
 * cached state.
 */
package com.valvilio.tech.mobile.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import java.security.SecureRandom

internal class RichPushNotificationBuilder(
    private val context: Context,
    private val notificationId: Int,
    private val notificationBuilder: NotificationCompat.Builder?
) {

    /**
     * The id is appended to the action, so id 7 gives DeleteNotification7 and each notification
     * gets its own PendingIntent even though the request code is always 0. FLAG_UPDATE_CURRENT
     * refreshes an existing match, and FLAG_IMMUTABLE stops the intent from being altered by
     * whoever fires it.
     */
    private fun createDeleteIntent(notId: Int): PendingIntent {
        val intent = Intent(context, RichPushAudioReceiver::class.java)
        intent.action = RichPushAudioReceiver.ACTION_DELETE_NOTIFICATION + notId
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or
                PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Builds notification without delete intent
     */
    fun buildNotif() {
        with(RichPushComponentUtil.getNotificationManager(context)) {
            notify(notificationId, notificationBuilder?.build())
        }
    }

    /**
     * Builds notification with broadcast delete intent
     */
    fun buildNotifWithDeleteIntent() {
        with(RichPushComponentUtil.getNotificationManager(context)) {
            notify(notificationId, notificationBuilder?.setDeleteIntent(createDeleteIntent(notificationId))?.build())
        }
    }

    internal class Builder constructor(private val context: Context) {
        /**
         * Read by makeNotificationBuilder, so setTimeStamp has to be called first for the value to
         * reach setWhen.
         */
        private var timestamp: Long = 0
        private var notificationId: Int = 0
        private var notificationBuilder: NotificationCompat.Builder? = null
        /**
         * Set by setBroadcastPendingIntent and attached by each later setAction call.
         */
        private var pendingIntent: PendingIntent? = null

        /**
         * Initiates builder with content view parameters.
         */
        fun makeNotificationBuilder(
            smallContentView: RemoteViews?,
            bigContentView: RemoteViews?,
            channelId: String,
            smallIconId: Int,
            colorId: Int,
            contentTitle: String? = null
        ): Builder {
            // A value of -1 for the icon or the color selects the default: the library's small
            // icon drawable or a transparent color.
            notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(
                    if (smallIconId == -1) R.drawable.push_notification_small_icon
                    else smallIconId
                )
                .setColor(if (colorId == -1) Color.TRANSPARENT else colorId)
                .setCustomContentView(smallContentView)
                .setCustomBigContentView(bigContentView)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setGroup(SecureRandom().toString()) // Assign random group for every notification.
                .setAutoCancel(true)
                .setWhen(timestamp)
                .setContentTitle(contentTitle)
            return this
        }

        /**
         * Initiates builder with media template parameters.
         */
        fun makeNotificationBuilder(
            bigContentViews: RemoteViews?,
            channelId: String?
        ): Builder {
            // A null channel id leaves the builder null.
            notificationBuilder = channelId?.let {
                NotificationCompat.Builder(context, it)
                    .setSmallIcon(R.drawable.push_notification_small_icon)
                    .setCustomBigContentView(bigContentViews)
                    .setAutoCancel(true)
            }
            return this
        }

        /**
         * Creates notification builder.
         */
        fun build(): RichPushNotificationBuilder {
            // Captures the current id and builder, so setNotificationId must come before build.
            return RichPushNotificationBuilder(context, notificationId, notificationBuilder)
        }

        fun createMutedNotificationChannel(mutedChannelId: String?): Builder {
            // Delegates channel creation and returns the builder so the call can sit in the chain.
            RichPushComponentUtil.createMutedNotificationChannel(context, mutedChannelId)
            return this
        }

        fun setAction(
            contentView: RemoteViews?,
            buttonViewId: Int
        ): Builder {
            // Without a prior setBroadcastPendingIntent this call leaves the view unchanged.
            if (contentView != null && pendingIntent != null) {
                contentView.setOnClickPendingIntent(buttonViewId, pendingIntent)
            }
            return this
        }

        fun setBroadcastPendingIntent(
            extras: Bundle?,
            action: String?,
            flags: Int
        ): Builder {
            val intent = Intent(context, RichPushAudioReceiver::class.java)
            intent.action = action
            if (extras != null)
                intent.putExtras(extras)
            // Request code 0 is shared by every call. PendingIntent matching compares the action
            // but not the extras, so two calls with the same action resolve to one PendingIntent,
            // and the caller's flags decide whether its extras are replaced.
            pendingIntent = PendingIntent.getBroadcast(
                context, 0,
                intent, flags
            )
            return this
        }

        fun setContentDescription(
            contentView: RemoteViews?,
            contentViewId: Int,
            contentLabel: String
        ): Builder {
            contentView?.setContentDescription(contentViewId, contentLabel)
            return this
        }

        fun setContentTitle(
            contentView: RemoteViews?,
            contentViewId: Int,
            contentTitle: String?
        ): Builder {
            contentView?.setTextViewText(contentViewId, contentTitle)
            return this
        }

        fun setMediaController(
            contentView: RemoteViews?,
            imageControllerId: Int,
            mediaControllerType: Int
        ): Builder {
            contentView?.setImageViewResource(
                imageControllerId,
                mediaControllerType
            )
            return this
        }

        fun setNotificationId(notId: Int): Builder {
            notificationId = notId
            return this
        }

        fun setTimeStamp(timeStamp: Long): Builder {
            timestamp = timeStamp
            return this
        }

        fun updateImageContent(
            contentView: RemoteViews?,
            bitmap: Bitmap?
        ): Builder {
            if (contentView != null) {
                if (bitmap != null) {
                    // With a bitmap the image is shown and the alternative text is hidden; without
                    // one, the alternative text is shown instead.
                    contentView.setImageViewBitmap(R.id.image_media_01, bitmap)
                    RichPushComponentUtil.displayAlternativeText(context, contentView, false)
                } else {
                    RichPushComponentUtil.displayAlternativeText(context, contentView, true)
                }
            }
            return this
        }

        fun updateProgress(bigContentView: RemoteViews?, progressbar: Int, audioDuration: Int, currentPosition: Int): Builder {
            // Draws a determinate bar with max audioDuration and progress currentPosition, so
            // 30000 and 15000 fill half of it.
            bigContentView?.setProgressBar(progressbar, audioDuration, currentPosition, false)
            return this
        }
    }

    internal companion object {
        fun builder(context: Context): Builder {
            return Builder(context)
        }
    }
}
