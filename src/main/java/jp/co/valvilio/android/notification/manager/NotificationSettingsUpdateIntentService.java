/*
 * Saves a list of push type configs carried by an intent and tells the user when saving fails.
 * onHandleIntent reads the configs and the no_retry flag, then calls saveConfigs. On an exception
 * it broadcasts a show_snackbar intent if the app is in the foreground, and otherwise posts a
 * toast to the main thread. createIntent builds the intent this service expects, and
 * buildSnackbarIntent reuses it to offer one retry after timeouts and lost connections.
 */
package jp.co.valvilio.android.notification.manager;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.android.volley.NoConnectionError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

import jp.co.valvilio.android.IchibaActivityLifecycleCallbacks;
import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.GlobalSnackBarActionType;
import jp.co.valvilio.android.common.bean.SnackbarMessageHolder;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.ichiba.viewmodels.push.model.PushTypeConfig;
import jp.co.valvilio.ichiba.widget.Toast;

/**
 * Background service to update the notification settings configs.
 */
public class NotificationSettingsUpdateIntentService extends IntentService {

    @Inject
    public NotificationSettingsManager settingsManager;

    /**
     * Set from the current intent at the start of each onHandleIntent and read by
     * buildSnackbarIntent; it is true when this run is already a retry.
     */
    public boolean noRetry;

    public NotificationSettingsUpdateIntentService() {

        super(NotificationSettingsUpdateIntentService.class.getSimpleName());
    }

    @Override
    public void onCreate() {

        super.onCreate();

        // inject itself
        NotificationSettingsUpdateIntentService_MembersInjector.injectSettingsManager(this,
                SingletonComponentFactory.getAppComponent().getNotificationSettingsManager());
    }

    @Override
    public void onHandleIntent(Intent intent) {

        // The key must match the one createIntent writes; if the extra is missing, configs is null
        // and is passed to saveConfigs as it is.
        final List<PushTypeConfig> configs
                = intent.getParcelableArrayListExtra("configs");

        noRetry = intent.getBooleanExtra("no_retry", false);

        // Exceptions from saveConfigs are reported to the user rather than rethrown.
        try {
            settingsManager.saveConfigs(configs);
        } catch (final Exception e) {

            if (IchibaActivityLifecycleCallbacks.isAppInForeground()) {
                sendBroadcast(buildSnackbarIntent(configs, e));
            } else {
                // onHandleIntent runs on the IntentService worker thread, so the toast is posted
                // to the main looper instead of being shown here.
                Handler handler = new Handler(getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeTintedToastWithText(NotificationSettingsUpdateIntentService.this,
                                getString(R.string.update_denytype_error_snackbar_text),
                                1).show();
                    }
                });
            }
        }
    }

    public final Intent buildSnackbarIntent(List<PushTypeConfig> configs, Exception exception) {

        SnackbarMessageHolder.Builder snackbarMessage = SnackbarMessageHolder.builder();

        Intent intent = new Intent("show_snackbar");

        // Only the exception's cause is checked, not the exception itself. Example: if a first
        // attempt fails with a TimeoutException cause, the snackbar gets a retry action whose
        // intent carries no_retry=true. If that retry fails the same way, noRetry is true and the
        // generic branch below is used, so at most one retry is offered.
        if (!noRetry
                && (exception.getCause() instanceof TimeoutException
                || exception.getCause() instanceof NoConnectionError)) {

            Intent retryIntent = NotificationSettingsUpdateIntentService.createIntent(this, configs);
            retryIntent.putExtra("no_retry", true);
            snackbarMessage
                    .message(getString(R.string.update_denytype_timeout_snackbar_text))
                    .actionText(getString(R.string.update_denytype_timeout_snackbar_action))
                    .actionType(GlobalSnackBarActionType.START_SERVICE)
                    .actionIntent(retryIntent)
                    .duration(30000);
        } else {
            // With a null action intent, the snackbar action starts nothing.
            snackbarMessage
                    .message(getString(R.string.update_denytype_error_snackbar_text))
                    .actionText(getString(R.string.update_denytype_generic_error_snackbar_action))
                    .actionType(GlobalSnackBarActionType.NONE)
                    .actionIntent(null)
                    .duration(10000);
        }

        intent.putExtra("snackbar_message_holder", snackbarMessage.build());

        return intent;
    }

    /**
     * Create service intent
     *
     * @param context Context
     * @param configs List of configurations
     * @return Intent
     */
    public static Intent createIntent(Context context, List<PushTypeConfig> configs) {

        Intent intent = new Intent(context, NotificationSettingsUpdateIntentService.class);
        // The list is copied into a new ArrayList because the extra requires one; a null configs
        // list throws NullPointerException here.
        intent.putParcelableArrayListExtra("configs", new ArrayList<>(configs));

        return intent;
    }
}
