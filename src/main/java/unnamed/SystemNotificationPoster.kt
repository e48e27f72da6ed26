/*
 * Builds and posts one Android system notification for the SystemNotification carried in the task
 * input. postNotification blocks on the main dispatcher and calls showWithIcon, which switches to
 * the IO helper and fetches the optional large icon through ImageLoader. It then calls
 * showNotification with a scaled bitmap or null. showNotification registers the channel and builds
 * the tap and swipe PendingIntents keyed by an id derived from the sid. It also applies a timeout
 * from the end time, and posts only when POST_NOTIFICATIONS is granted.
 */
package unnamed

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import jp.co.valvilio.ichiba.feature.notification.system.dismiss.SystemNotificationDismissService
import jp.co.valvilio.ichiba.feature.notification.system.dismiss.SystemNotificationDismissType
import jp.co.valvilio.ichiba.feature.notification.system.post.SystemNotificationPostTaskData
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotification
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.MainNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.MainNavigatorSystemNotificationParam
import jp.co.valvilio.ichiba.framework.notification.system.SystemNotification
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoader
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoaderInterface
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageRequest
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.runBlocking

class SystemNotificationPoster(
    private val applicationContext: Context,
    private val navigatorFactory: NavigatorFactory,
    private val inputData: SystemNotificationPostTaskData
) {
    @VisibleForTesting
    internal suspend fun showWithIcon(notification: SystemNotification) {
        // Every path ends in showNotification; when a URL is present, that call happens from the
        // loader callback.
        inIO {
            Logger.d("download image")
            val resources = applicationContext.resources
            val largeIconUrl = notification.largeIconUrl
            // A null or empty URL skips the download and posts without a large icon.
            if (!largeIconUrl.isNullOrEmpty()) {
                ImageLoader.load(
                    ImageRequest.Builder(largeIconUrl, applicationContext).build(),
                    object : ImageLoaderInterface.Callback {
                        override fun onImageLoaded(bitmap: Bitmap) {
                            // Scales to the platform's large icon width and height; the final true
                            // asks for filtering while scaling.
                            val bitmapNew = Bitmap.createScaledBitmap(
                                bitmap, resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width), resources.getDimensionPixelSize(
                                    android.R.dimen.notification_large_icon_height), true)
                            showNotification(notification, bitmapNew)
                        }

                        // A failed download still posts the notification, just without the large
                        // icon.
                        override fun onImageFailed() {
                            showNotification(notification, null)
                        }
                    }
                )
            } else {
                showNotification(notification, null)
            }
        }
    }

    /**
     * Posts the notification from the input data on the main dispatcher; any failure is caught.
     */
    fun postNotification() {
        // runBlocking holds the calling thread until showWithIcon returns.
        runBlocking(Dispatchers.Main) {
            Logger.d("post system notification")
            val notification = inputData.systemNotification
            runCatching {
                showWithIcon(notification)
            }
        }
    }

    @VisibleForTesting
    internal fun showNotification(systemNotification: SystemNotification, largeIcon: Bitmap?) {
        Logger.d("showNotification")
        // Any failure while creating or registering the channel falls back to the default channel
        // id instead of aborting the post.
        val channelId = runCatching {
            val channelName = systemNotification.channel
            val mChannel = NotificationChannel(
                channelName.channelId, applicationContext.getString(ChannelTextResolver.channelNameRes(channelName)), channelName.importance
            )
            mChannel.description = applicationContext.getString(ChannelTextResolver.channelDescriptionRes(channelName))
            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
            channelName.channelId
        }.getOrNull() ?: PushNotification.Channel.DEFAULT.channelId

        val mainNavigator = navigatorFactory.get(MainNavigator::class.java)
        val requestCodeOffset = 1000L
        // For example, sid 42 gives id 1042, and a null sid gives 1000. The same id serves as both
        // PendingIntent request codes and the notify id, so a later post with the same sid
        // replaces the earlier one. Long.toInt keeps only the low 32 bits, so a sid beyond Int
        // range wraps.
        val notificationId = (requestCodeOffset + (systemNotification.sid ?: 0L)).toInt()
        // Add the request code to the PendingIntent to allow multiple notifications
        val pendingResultIntent = PendingIntent.getActivity(
            applicationContext,
            notificationId,
            mainNavigator?.createSystemNotificationIntent(applicationContext, MainNavigatorSystemNotificationParam(systemNotification.sid ?: 0L, inputData.rawData))?.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Swiping the notification away starts the dismiss service for its group (the sid).
        val dismissPendingIntent = PendingIntent.getForegroundService(
            applicationContext,
            notificationId,
            SystemNotificationDismissService.createIntent(
                applicationContext,
                SystemNotificationDismissType.AllInGroup(systemNotification.sid ?: 0L)
            ),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Tapping opens the navigator's intent and auto-cancel then removes the notification;
        // setWhen falls back to 0 when startTime is null.
        val setSmallIconNotification = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(systemNotification.smallIconRes)
            .setColor(systemNotification.getAccentColor(applicationContext))
            .setContentTitle(systemNotification.getTitle(applicationContext))
            .setContentText(systemNotification.caption)
            .setWhen(systemNotification.startTime ?: 0L)
            .setAutoCancel(true)
            .setContentIntent(pendingResultIntent)
            .setDeleteIntent(dismissPendingIntent)
        if (largeIcon != null) {
            setSmallIconNotification?.setLargeIcon(largeIcon)
        }

        // only set timeOut if nearestEndTime is greater than the current time
        val timeOut = (systemNotification.nearestEndTime ?: 0L) - System.currentTimeMillis()
        // For example, a nearestEndTime 90_000 ms after now gives a 90_000 ms timeout, while a
        // null end time yields a negative value and no timeout.
        if (timeOut > 0) {
            setSmallIconNotification.setTimeoutAfter(timeOut)
        }

        // Adds vibration to whatever defaults the builder produced.
        val notification = setSmallIconNotification.build().apply {
            defaults = defaults or Notification.DEFAULT_VIBRATE
        }

        // Everything above still runs without the permission; only the notify call is skipped, so
        // nothing is posted and no error is raised.
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        // Posting with an id that is already shown updates that notification in place.
        NotificationManagerCompat
            .from(applicationContext)
            .notify(notificationId, notification)
    }
}
