/*
 * Posts one push notification from a TimerTask: run() injects dependencies and rebuilds a
 * PushNotificationDescriptor from the WorkManager input data, or asks the PushNotificationManager
 * to derive one from a PushNotification. loadLargeIconAndPost then optionally fetches and scales a
 * large icon with Volley. postNotification creates the channel, builds the notification with click
 * and dismiss service intents, and hands it to NotificationManagerCompat. The descriptor's
 * groupedId + 1000 is both the PendingIntent request code and the notification id. Failures in
 * parsing, icon loading and channel creation are absorbed rather than thrown.
 */
package jp.co.valvilio.android.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.widget.ImageView
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory
import com.android.volley.RequestQueue
import com.android.volley.toolbox.ImageRequest
import com.android.volley.toolbox.RequestFuture
import java.util.TimerTask
import javax.inject.Inject
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.common.misc.GsonSerializer
import jp.co.valvilio.android.notification.push.PushNotification
import jp.co.valvilio.android.notification.push.PushNotificationDescriptor
import jp.co.valvilio.android.notification.push.PushNotificationManager
import jp.co.valvilio.lib.coroutine.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * A timer task that keeps a reference to any needed data for a push notification, then properly sets up the
 * notification and displays it.
 */
class NotificationPostTask(
    private val applicationContext: Context,
    private val inputData: Data
) : TimerTask() {

    /**
     * Filled by the injection in run(); since both are lateinit, reading either before that
     * injection throws.
     */
    @Inject lateinit var pushNotificationManager: PushNotificationManager
    @Inject lateinit var requestQueue: RequestQueue

    /**
     * Load the large icon specified in the push notification, if any, then call [postNotification] to display
     * the push notification.
     */
    private suspend fun loadLargeIconAndPost(descriptor: PushNotificationDescriptor, trackingId: String?) {
        val resources = applicationContext.resources
        val largeIconUrl = descriptor.largeIconUrl
        // A null or empty URL skips the network request and posts without a large icon.
        if (largeIconUrl.isNullOrEmpty()) {
            postNotification(descriptor, null, trackingId)
        } else {
            val future = RequestFuture.newFuture<Bitmap>()
            // A max width and height of 0 ask Volley not to downscale while decoding; the future
            // is both the success and the error listener, so a failed request surfaces as an
            // exception from get().
            val request = ImageRequest(largeIconUrl, future, 0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.RGB_565, future)
            requestQueue.add(request)
            // Any failure in this block yields a null icon, such as a dimension lookup, request
            // error or interruption, and the notification is still posted without it.
            val largeIcon = runCatching{
                val largeIconWidth = resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
                val largeIconHeight = resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height)
                // get() waits with no timeout, so it is moved onto the IO dispatcher.
                val bitmap = withContext(Dispatchers.IO) { future.get() }
                // Stretched to the platform large-icon size with filtering; the aspect ratio is
                // not preserved.
                Bitmap.createScaledBitmap(bitmap, largeIconWidth, largeIconHeight, true)
            }.getOrNull()

            postNotification(descriptor, largeIcon, trackingId)
        }
    }

    /**
     * Display a push notification with the provided data. Nothing is displayed if creating the notification
     * channel failed.
     */
    private suspend fun postNotification(descriptor: PushNotificationDescriptor, largeIcon: Bitmap?, trackingId: String?) {
        val context = applicationContext
        // Channels exist only from Android O; on older versions channelId stays null and the
        // builder skips setChannelId. If building or registering the channel throws, the whole
        // post is abandoned.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = runCatching {
                val channelData = descriptor.channel
                val notificationChannel = NotificationChannel(
                    channelData.channelId,
                    context.getString(channelData.channelName),
                    channelData.importance
                )
                notificationChannel.description = context.getString(channelData.channelDescription)
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(notificationChannel)
                channelData.channelId
            }.getOrNull()
            channel ?: return
        } else {
            null
        }

        // A tap goes to NotificationClickService with the group and tracking id; a dismissal asks
        // NotificationDismissService to clear every notification in that group.
        val clickIntent = NotificationClickService.newIntent(context, descriptor.groupedId, trackingId)
        val dismissIntent = NotificationDismissService.newIntent(
            context,
            NotificationDismissType.AllInGroup(descriptor.groupedId)
        )
        // The request code is groupedId + 1000, e.g. groupedId 5 gives 1005, the same number used
        // as the notification id; FLAG_UPDATE_CURRENT refreshes the extras of a matching existing
        // PendingIntent.
        val clickPendingIntent = PendingIntent.getService(
        context,
            descriptor.groupedId + 1000,
            clickIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val dismissPendingIntent = PendingIntent.getService(
            context,
            descriptor.groupedId + 1000,
            dismissIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationCompat.Builder(context)
            .setSmallIcon(descriptor.smallIcon)
            .setColor(descriptor.getAccentColor(context))
            .setContentTitle(descriptor.getTitle(context))
            .setContentText(descriptor.text)
            .setWhen(descriptor.startTime)
            .setContentIntent(clickPendingIntent)
            .setDeleteIntent(dismissPendingIntent)

        if (!channelId.isNullOrEmpty()) {
            builder.setChannelId(channelId)
        }

        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon)
        }

        val notification = builder.build()
        notification.vibrate
        // The or keeps whatever defaults the builder set and adds the default vibration pattern.
        notification.defaults = notification.defaults or Notification.DEFAULT_VIBRATE
        // Posting with an id already shown for this group replaces that notification instead of
        // adding another.
        NotificationManagerCompat.from(context)
            .notify(descriptor.groupedId + 1000, notification)
    }

    /**
     * Injection happens before the block so the lateinit fields are set; runBlocking holds the
     * Timer thread until posting finishes.
     */
    override fun run() = SingletonComponentFactory.getAppComponent().injectNotificationPostTask(this).run {
        runBlocking<Unit>(Dispatchers.Main) {
            // A missing or unparsable descriptor string becomes null rather than an error.
            val dataDescriptor = inputData.getString("DATA_DESCRIPTOR")
            var descriptor = dataDescriptor?.let {
                runCatching {
                    GsonSerializer().deserializeWithFactory(
                        it,
                        PushNotificationDescriptor::class.java,
                        AutoParcelGsonTypeAdapterFactory()
                    )
                }.getOrNull()
            }
            val dataNotification = inputData.getString("DATA_NOTIFICATION")
            val notification = dataNotification?.let {
                runCatching {
                    GsonSerializer().deserializeWithFactory(
                        it,
                        PushNotification::class.java,
                        AutoParcelGsonTypeAdapterFactory()
                    )
                }.getOrNull()
            }
            val trackingId = inputData.getString("DATA_TRACKING_ID")

            // With no usable descriptor, the manager is asked to derive one from the raw
            // notification; if it yields none, nothing is posted.
            if (descriptor == null) {
                pushNotificationManager.addNotification(notification).let{
                    if (it.isPresent()) {
                        descriptor = it.get()
                    }else{
                        return@runBlocking
                    }
                }
            }

            // Any exception from loading or posting is caught and dropped so it does not leave
            // run().
            kotlin.runCatching {
                loadLargeIconAndPost(descriptor!!, trackingId)
            }
        }
    }
}
