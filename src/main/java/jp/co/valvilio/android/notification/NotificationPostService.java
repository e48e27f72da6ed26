/*
 * Turns push notifications into system notifications on a background work queue. Callers enqueue
 * an intent that carries either a raw PushNotification or a ready descriptor; the push
 * notification manager first converts a raw notification into a descriptor. handleIntent picks the
 * input, showDescriptor downloads the optional large icon, and postNotification builds the
 * notification with click and dismiss intents and posts it. onCreate fills the three injected
 * fields from the app component, so they are set before any work is handled.
 */
package jp.co.valvilio.android.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.RequestFuture;

import java.util.concurrent.ExecutionException;

import java8.util.Optional;

import javax.inject.Inject;

import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.notification.push.PushNotification;
import jp.co.valvilio.android.notification.push.PushNotificationDescriptor;
import jp.co.valvilio.android.notification.push.PushNotificationManager;
import jp.co.valvilio.ichiba.common.utils.JobIdManager;

/**
 * Builds a notification in the system.
 * <p/>
 * This service supports two types of notification input :
 * - From a {@link PushNotification} via {@link #EXTRA_PUSH_NOTIFICATION}
 * - From a {@link PushNotificationDescriptor} via {@link #EXTRA_PUSH_NOTIFICATION_DESCRIPTOR}
 */
public class NotificationPostService extends JobIntentService {

    /**
     * handleIntent checks the notification key first, so an intent carrying both extras is treated
     * as a raw notification.
     */
    private static final String EXTRA_PUSH_NOTIFICATION = "notification";
    private static final String EXTRA_PUSH_NOTIFICATION_DESCRIPTOR = "descriptor";

    /**
     * Added to the grouped id to form both the pending-intent request codes and the notification
     * id, so grouped id 7 becomes 1007.
     */
    private static final int ID_OFFSET = 1000;

    @Inject public PushNotificationManager pushNotificationManager;
    @Inject public Context context;
    @Inject public RequestQueue requestQueue;

    @Inject
    public NotificationPostService() {

    }

    public static void enqueuePushNotification(Context context, PushNotification pushNotification) {

        // Both enqueue methods ask JobIdManager for the same key, so both kinds of work are
        // enqueued under one job id.
        enqueueWork(context, NotificationPostService.class, JobIdManager.getJobId("NotificationPostService"), createNotificationIntent(pushNotification));
    }

    public static void enqueueDescriptor(Context context, PushNotificationDescriptor pushNotificationDescriptor) {
        enqueueWork(context, NotificationPostService.class, JobIdManager.getJobId("NotificationPostService"), createDescriptorIntent(pushNotificationDescriptor));
    }

    public static Intent createNotificationIntent(PushNotification pushNotification) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PUSH_NOTIFICATION, pushNotification);
        return intent;
    }

    public static Intent createDescriptorIntent(PushNotificationDescriptor descriptor) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PUSH_NOTIFICATION_DESCRIPTOR, descriptor);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each @Inject field is set from the app component through the static setters, before
        // onHandleWork can run for this instance.
        AppComponent component = SingletonComponentFactory.getAppComponent();
        NotificationPostService_MembersInjector.injectPushNotificationManager(this,
                component.getPushNotificationManager());
        NotificationPostService_MembersInjector.injectContext(this, component.getContext());
        NotificationPostService_MembersInjector.injectRequestQueue(this, component.getRequestQueue());
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        handleIntent(intent);
    }

    /**
     * Returns without posting when the intent or its extras are missing, when the manager returns
     * an empty descriptor for a raw notification, or when the descriptor extra is absent.
     */
    public void handleIntent(@Nullable Intent intent) {
        // Grab notification object if possible
        if (intent == null) {
            return;
        }
        final Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        final PushNotificationDescriptor descriptor;
        if (extras.getParcelable(EXTRA_PUSH_NOTIFICATION) != null) {

            // The manager turns the raw notification into a descriptor, and when the result is
            // empty nothing is posted.
            Optional<PushNotificationDescriptor> optionalDescriptor =
                    pushNotificationManager.addNotification((PushNotification)
                            extras.getParcelable(EXTRA_PUSH_NOTIFICATION));
            if (!optionalDescriptor.isPresent()) {
                return;
            }
            descriptor = optionalDescriptor.get();
        } else {
            descriptor = extras.getParcelable(EXTRA_PUSH_NOTIFICATION_DESCRIPTOR);
            if (descriptor == null) {
                return;
            }
        }
        showDescriptor(descriptor);
    }

    /**
     * Posts a notification from a descriptor.
     */
    @VisibleForTesting
    public void showDescriptor(final PushNotificationDescriptor descriptor) {

        if (descriptor.getLargeIconUrl() != null) {
            // The same RequestFuture is both the success and the error listener of the Volley
            // request, so future.get returns the bitmap or throws ExecutionException when the
            // download fails.
            RequestFuture<Bitmap> future = RequestFuture.newFuture();
            // With a width and height of 0, Volley keeps the image at its decoded size; RGB_565
            // uses two bytes per pixel.
            ImageRequest imageRequest = new ImageRequest(descriptor.getLargeIconUrl(), future, 0, 0,
                                                         Bitmap.Config.RGB_565, future);
            requestQueue.add(imageRequest);
            // Calling get on the future will block until the image is downloaded.
            try {
                // The downloaded bitmap is then scaled to the platform's large-icon dimensions
                // without keeping its aspect ratio.
                int largeHeight = context.getResources().getDimensionPixelSize(
                        android.R.dimen.notification_large_icon_height);
                int largeWidth = context.getResources().getDimensionPixelSize(
                        android.R.dimen.notification_large_icon_width);

                // future.get has no timeout, so this waits on the JobIntentService worker thread
                // until Volley delivers a result.
                postNotification(descriptor, Bitmap.createScaledBitmap(
                        future.get(), largeWidth, largeHeight, true));
            } catch (InterruptedException | ExecutionException ignored) {
                // A failed or interrupted download still posts the notification, only without the
                // large icon.
                postNotification(descriptor, null);
            }
        } else {
            postNotification(descriptor, null);
        }
    }

    /**
     * Posts a notification from a descriptor with a Bitmap large icon.
     */
    @VisibleForTesting
    public void postNotification(@NonNull final PushNotificationDescriptor descriptor,
                          @Nullable final Bitmap bitmap) {
        Intent clickIntent = NotificationClickService
                .newIntent(this, descriptor.getGroupedId(), null);
        // The dismiss intent covers every notification that shares this grouped id, not only this
        // one.
        Intent dismissIntent = NotificationDismissService
                .newIntent(this, new NotificationDismissType.AllInGroup(descriptor.getGroupedId()));

        // The click and dismiss pending intents share the request code grouped id + 1000, but they
        // target different services, so they stay distinct. FLAG_UPDATE_CURRENT replaces the
        // extras of an earlier pending intent for the same group.
        PendingIntent clickPendingIntent = PendingIntent.getService(context,
                descriptor.getGroupedId() + ID_OFFSET, clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent dismissPendingIntent = PendingIntent.getService(context,
                descriptor.getGroupedId() + ID_OFFSET, dismissIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // This Builder constructor sets no channel; on Android O and above, the channel id is
        // added below.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(descriptor.getSmallIcon())
                .setColor(descriptor.getAccentColor(this))
                .setContentTitle(descriptor.getTitle(this))
                .setContentText(descriptor.getText())
                .setWhen(descriptor.getStartTime())
                .setContentIntent(clickPendingIntent)
                .setDeleteIntent(dismissPendingIntent);

        // On O and above, any exception while setting up the channel ends the method, so nothing
        // is posted for this descriptor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Create a notification channel if needed. As these can only be created once,
                // multiple calls to createNotificationChannel should be considered a no-op.
                final PushNotification.Channel channel = descriptor.getChannel();
                final NotificationChannel notificationChannel = new NotificationChannel(
                        channel.getChannelId(), getString(channel.getChannelName()),
                        channel.getImportance());
                notificationChannel.setDescription(getString(channel.getChannelDescription()));
                NotificationManager manager = (NotificationManager)
                        context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(notificationChannel);

                builder.setChannelId(channel.getChannelId());
            } catch (Exception ex) {
                return;
            }
        }

        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        }

        final Notification notification = builder.build();
        // DEFAULT_VIBRATE is OR-ed into the built notification's defaults, so any defaults the
        // builder already set are kept.
        notification.defaults |= Notification.DEFAULT_VIBRATE;

        // This uses the same id as the pending intents' request code, so a later post for the same
        // grouped id replaces this notification instead of adding another.
        getNotificationManager().notify(descriptor.getGroupedId() + ID_OFFSET, notification);
    }

    public NotificationManagerCompat getNotificationManager() {
        return NotificationManagerCompat.from(context);
    }
}
