/*
 * Forwards each incoming GCM broadcast to the app's push IntentService. It needs a service class
 * to have been set in the static field first. It points the received intent at that class inside
 * the app's own package, then starts it as a foreground service on Android O and above. Below O it
 * starts it as a wakeful service, which holds a wake lock until the service completes the intent.
 */
package jp.co.valvilio.sdtd.push;

import android.app.IntentService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.legacy.content.WakefulBroadcastReceiver;

/**
 * Broadcast receiver for a message receiving through GCM.
 * Create an instance of this class and register in AndroidManifest.xml to have
 * GCM deliver messages.
 */
public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {
    public static final String TAG = GcmBroadcastReceiver.class.getSimpleName();

    /**
     * This must be set before the first message arrives, because a null value makes onReceive
     * throw.
     */
    public static Class<? extends IntentService> intentServiceClass = null;

    public GcmBroadcastReceiver() {
        boolean debugEnabled = PushManager.debugEnabled;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intentServiceClass == null) {
            throw new IllegalStateException("Intent Service Class not set. Forgot to call " +
                    GcmBroadcastReceiver.class.getCanonicalName() + ".setIntentServiceClass()?");
        }
        if (PushManager.debugEnabled) {
            String message = "Received GCM message: " + intent.getExtras();
        }

        // The received intent is reused, so its extras reach the service as delivered.
        ComponentName componentName =
                new ComponentName(context.getPackageName(), intentServiceClass.getCanonicalName());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent.setComponent(componentName));
        } else {
            startWakefulService(context, intent.setComponent(componentName));
        }
    }
}
