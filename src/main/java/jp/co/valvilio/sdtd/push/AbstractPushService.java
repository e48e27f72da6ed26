package jp.co.valvilio.sdtd.push;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.legacy.content.WakefulBroadcastReceiver;

/**
 * Base class of an {@link IntentService} to handle incoming GCM message delivered to
 * {@link GcmBroadcastReceiver}. Your app must include an IntentService derived from this base
 * class to handle push notification deliveries.
 * To use, override {@link #processIntent(android.content.Context, android.content.Intent)} to
 * show a notification.
 */
public abstract class AbstractPushService extends IntentService {
    /**
     * Tag string for this service; only the class's simple name, so subclasses share it.
     */
    public static final String TAG = AbstractPushService.class.getSimpleName();

    /**
     * Interface for different strategies in handling incoming GCM message.
     */
    public interface ServiceStrategy {
        void dispatch(Context context, Intent intent);
    }

    /**
     * Strategy for handling incoming messages in the background.
     */
    public class BackgroundServiceStrategy implements ServiceStrategy {
        /**
         * Private, so only the enclosing service creates strategies; being an inner class,
         * processIntent runs on that service instance.
         */
        private BackgroundServiceStrategy() {}

        @Override
        public void dispatch(final Context context, final Intent intent) {
            processIntent(context, intent);
            // Releases the wake lock taken by startWakefulService, and runs only after
            // processIntent returns, so the device stays awake while the payload is handled.
            WakefulBroadcastReceiver.completeWakefulIntent(intent);
        }
    }

    /**
     * Strategy for handling incoming messages in the foreground.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public class ForegroundServiceStrategy extends BackgroundServiceStrategy {
        private static final String BACKGROUND_NOTIFICATION_CHANNEL_ID = "sdk_push_channel";

        private ForegroundServiceStrategy() {
            super();
        }

        @Override
        public void dispatch(final Context context, final Intent intent) {
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // The channel must exist before the Builder below uses its ID; it is deleted at the
            // end of every dispatch, so it is created again on each message.
            NotificationChannel pushChannel =
                    new NotificationChannel(
                            BACKGROUND_NOTIFICATION_CHANNEL_ID,
                            "Push Notifications",
                            NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(pushChannel);

            Notification notification =
                    new Notification.Builder(context, BACKGROUND_NOTIFICATION_CHANNEL_ID).build();

            // A non-zero notification ID must be provided.
            startForeground(1, notification);
            // On O and above the receiver starts this service with startForegroundService, and the
            // system expects startForeground soon after, so it is called before the payload is
            // processed.
            super.dispatch(context, intent);
            // Passing true also removes the placeholder notification posted by startForeground.
            stopForeground(true);

            notificationManager.deleteNotificationChannel(BACKGROUND_NOTIFICATION_CHANNEL_ID);
        }
    }

    /**
     * Chosen once per service instance from the SDK level; it matches how GcmBroadcastReceiver
     * started the service.
     */
    public final ServiceStrategy strategy;

    public AbstractPushService() {
        super("AbstractPushService");

        boolean debugEnabled = PushManager.debugEnabled;

        // The foreground service strategy is used for Android O and above
        strategy = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O 
                ? new ForegroundServiceStrategy()
                : new BackgroundServiceStrategy();
    }

    /**
     * Override this method for processing push notification payload and
     * displaying a notification.
     *
     * @param context context to use.
     * @param intent the intent from GCM.
     */
    public abstract void processIntent(Context context, Intent intent);

    @Override
    public void onHandleIntent(final Intent intent) {
        // Before initialization the instance is PushManagerNotInitialized, so the local broadcast
        // is skipped but the message is still dispatched.
        if (PushManager.instance instanceof PushManagerImpl) {
            PushManagerImpl manager = (PushManagerImpl)PushManager.instance;
            manager.broadcastNotification(intent);
        }
        strategy.dispatch(this, intent);
    }
}
