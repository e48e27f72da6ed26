package jp.co.valvilio.android.notification;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import jp.co.valvilio.android.notification.push.PushNotificationManager;

/**
 * Handles a user click on a notification item and schedules its processing.
 *
 * <p>The notification group id and the tracking id are passed as {@link Intent} extras.
 */
public class NotificationClickService extends IntentService {

    /**
     * Set by NotificationClickService_MembersInjector.
     */
    PushNotificationManager pushNotificationManager;

    Context context;

    /**
     * The class name becomes the name of the IntentService worker thread.
     */
    public NotificationClickService() {
        super(NotificationClickService.class.getSimpleName());
    }

    /**
     * Creates a new Intent to be used to start the NotificationClickService.
     *
     * @param notificationGroupId the group id of the click notification.
     * @param trackingId the tracking id of the click notification.
     * @return the new intent.
     */
    public static Intent newIntent(Context context,
                                   int notificationGroupId,
                                   @Nullable String trackingId) {
        // tracking_id may be null. getString on the handling side then returns null.
        Intent intent = new Intent(context, NotificationClickService.class)
                .putExtra("group_id", notificationGroupId)
                .putExtra("tracking_id", trackingId);
        return intent;
    }

    @SuppressWarnings({"NullableProblems"}) // Ignore the @Nullable check on the intent
    @Override
    public void onHandleIntent(Intent intent) {
        // Null intents and intents without extras are dropped without scheduling anything.
        if (intent == null) {
            return;
        }

        final Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }

        // Schedule the click handling; -101 is used when no group id was given
        NotificationClickScheduler.scheduleClick(getApplicationContext(),
                NotificationClickScheduler.buildInputData(
                        extras.getInt("group_id", -101),
                        extras.getString("tracking_id")));
    }

}
