/*
 * Reads a NotificationDismissType from the EXTRA_DISMISS_TYPE extra and passes it to
 * NotificationDismissScheduler to schedule the dismissal. It returns early when the intent or the
 * extra is missing. newIntent builds the intent that carries the type.
 */
package jp.co.valvilio.android.notification;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import jp.co.valvilio.android.notification.push.PushNotificationManager;

public class NotificationDismissService extends IntentService {

    /**
     * Set by NotificationDismissService_MembersInjector.
     */
    PushNotificationManager pushNotificationManager;

    public static Intent newIntent(Context context, NotificationDismissType type) {
        return new Intent(context, NotificationDismissService.class)
                .putExtra("EXTRA_DISMISS_TYPE", type);
    }

    public NotificationDismissService() {
        super(NotificationDismissService.class.getSimpleName());
    }

    // Ignore the @Nullable check on the intent
    @SuppressWarnings({"NullableProblems"})
    @Override
    public void onHandleIntent(Intent intent) {
        if(intent == null) {
            return;
        }

        // The key must match the one newIntent writes; with any other key the lookup returns null
        // and the method returns.
        NotificationDismissType type = (NotificationDismissType) intent.getParcelableExtra("EXTRA_DISMISS_TYPE");
        if (type == null) {
            return;
        }
        // Uses the application context so the scheduled work does not hold on to the service.
        NotificationDismissScheduler.scheduleDismiss(getApplicationContext(),
                NotificationDismissScheduler.buildInputData(type));
    }
}
