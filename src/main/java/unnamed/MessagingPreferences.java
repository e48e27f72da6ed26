/*
 * Keeps two proxy flags in the "com.google.firebase.messaging" preferences file.
 * updateProxyRetention does nothing when FeatureFlags4 reports no support or the stored flag
 * already equals the request; otherwise it asks Scheduler2 to apply the value, and its success
 * listener reaches setProxyRetention through onProxyRetentionSet.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

public final class MessagingPreferences {
    public static SharedPreferences getPreferences(Context context) {
        // The application context is used when available so the preferences lookup does not hold
        // on to a shorter-lived context; mode 0 is Context.MODE_PRIVATE.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return context.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    @WorkerThread
    public static boolean isProxyNotificationInitialized(Context context) {
        return getPreferences(context).getBoolean("proxy_notification_initialized", false);
    }

    @WorkerThread
    public static boolean isProxyRetentionMatching(SharedPreferences sharedPreferences, boolean z) {
        // The contains check matters because getBoolean's default is false: with no stored key and
        // z false, the comparison alone would report a match and the first write would never
        // happen.
        return sharedPreferences.contains("proxy_retention") && sharedPreferences.getBoolean("proxy_retention", false) == z;
    }

    /**
     * The Void result is ignored; this signature fits the success listener in
     * updateProxyRetention.
     */
    public static void onProxyRetentionSet(Context context, boolean z, Void result) {
        setProxyRetention(context, z);
    }

    @WorkerThread
    public static void setProxyNotificationInitialized(Context context, boolean z) {
        SharedPreferences.Editor edit = getPreferences(context).edit();
        edit.putBoolean("proxy_notification_initialized", z);
        // apply writes in the background and reports no outcome, so a failed disk write is not
        // seen here.
        edit.apply();
    }

    @WorkerThread
    public static void updateProxyRetention(final Context context, Scheduler2 scheduler, final boolean z) {
        if (!FeatureFlags4.isSupported()) {
            return;
        }
        SharedPreferences preferences = getPreferences(context);
        if (isProxyRetentionMatching(preferences, z)) {
            return;
        }
        // The stored value is only updated once the change has succeeded.
        scheduler.setProxyRetention(z).addOnSuccessListener(Runnable::run, result -> onProxyRetentionSet(context, z, result));
    }

    @WorkerThread
    public static void setProxyRetention(Context context, boolean z) {
        SharedPreferences.Editor edit = getPreferences(context).edit();
        edit.putBoolean("proxy_retention", z);
        edit.apply();
    }
}
