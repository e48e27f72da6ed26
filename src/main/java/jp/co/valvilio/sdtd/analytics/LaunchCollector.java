/*
 * Keeps launch history in shared preferences and turns activity lifecycle callbacks into launch
 * events for AnalyticsManager. initialize must run first: it stores the context that every
 * preference and callback call reads. recordLaunch then updates the stored dates, version and
 * launch count and sets the initialLaunch and appUpdated flags. The Callbacks inner class,
 * registered on the Application, reads those flags on the start that brings the app to the
 * foreground, sending install and update events once before the launch event, and sends an
 * end-session event when the last started activity stops. When every created activity is destroyed
 * it unregisters itself and the external collector, so initialize is needed again.
 */
package jp.co.valvilio.sdtd.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.Date;

/**
 * Collects some launch data to be sent along with event & session data
 */
class LaunchCollector {
    private static final String TAG = LaunchCollector.class.getSimpleName();
    /**
     * Single shared instance; initialize configures and returns it, and the getters read from it.
     */
    public static final LaunchCollector instance = new LaunchCollector();
    private final Callbacks callbacks = new Callbacks();
    // Persisted values
    private Date initialLaunchDate;
    private Date lastUpdateDate;
    private Date lastLaunchDate;
    private String lastVersion;
    private int lastVersionLaunches;
    /**
     * True only when no initial launch date was stored; cleared by the first foreground start
     * after the install events are sent.
     */
    private boolean initialLaunch;
    // Keep track of important activity contexts
    private Context context;
    /**
     * True from the first start until the started and stopped counts are equal again.
     */
    private boolean inForeground = false;
    private Activity lastResumedActivity;
    private Activity lastPausedActivity;
    /**
     * Set by onActivityDestroyed to whether more activities were created than destroyed.
     */
    private boolean hasActivities = false;
    /**
     * Set when the stored version differs from the current one; cleared once the update event is
     * sent.
     */
    private boolean appUpdated = false;

    /**
     * Calculate launch data values and store new ones to preferences
     */
    private void recordLaunch() {
        Date now = new Date();
        // The fields hold the values stored before this launch, so lastLaunchDate is the previous
        // launch; an absent key yields the very same now object, which the identity check below
        // relies on.
        initialLaunchDate = getStoredDate(Keys.INITIAL_LAUNCH_DATE, now);
        lastUpdateDate = getStoredDate(Keys.LAST_UPDATE_DATE, now);
        lastLaunchDate = getStoredDate(Keys.LAST_LAUNCH_DATE, now);
        lastVersion = getPreferences().getString(Keys.LAST_VERSION.toString(), null);
        lastVersionLaunches = getPreferences().getInt(Keys.LAST_VERSION_LAUNCHES.toString(), 0);

        SharedPreferences prefs = getPreferences();
        SharedPreferences.Editor editor = prefs.edit();

        // Initial launch?
        if (initialLaunchDate == now) {
            editor.putLong(Keys.INITIAL_LAUNCH_DATE.toString(), now.getTime());
            initialLaunch = true;
        } else {
            initialLaunch = false;
        }

        // Check version
        String curVersion = getVersionName();
        // On the first launch the current version is stored as the last one, so the comparison
        // below matches and the count becomes 0 + 1 = 1 rather than an update being reported.
        if (lastVersion == null) {
            lastVersion = curVersion;
            editor.putString(Keys.LAST_VERSION.toString(), lastVersion);
        }

        // Count version launches
        if (!lastVersion.equals(curVersion)) {
            appUpdated = true;
            editor.putString(Keys.LAST_VERSION.toString(), curVersion)
                    .putLong(Keys.LAST_UPDATE_DATE.toString(), now.getTime())
                    .putInt(Keys.LAST_VERSION_LAUNCHES.toString(), 1);
        } else {
            editor.putInt(Keys.LAST_VERSION_LAUNCHES.toString(), lastVersionLaunches + 1);
        }

        editor.putLong(Keys.LAST_LAUNCH_DATE.toString(), now.getTime());
        // apply writes asynchronously; the fields above already hold the values the getters
        // return.
        editor.apply();
    }

    /**
     * Set up the launch data collector.
     *
     * @param context the context
     * @return instance of this class
     */
    public static LaunchCollector initialize(Context context) {
        // The context must be set first, since recordLaunch and the callback registration both
        // read it.
        instance.context = context;
        instance.recordLaunch();
        // Unregistering before registering keeps a repeated initialize from leaving the same
        // callbacks object registered twice.
        instance.unregisterCallbacks();
        instance.registerCallbacks();
        return instance;
    }

    /**
     * Stops the collector by unregistering the activity lifecycle callbacks.
     * Re-initializing is needed to collect again.
     */
    public void stop() {
        // Launch data stays in memory; only the lifecycle-driven event dispatch stops.
        unregisterCallbacks();
    }

    private void registerCallbacks() {
        Application app = (Application) instance.context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(instance.callbacks);
    }

    private void unregisterCallbacks() {
        Application app = (Application) context.getApplicationContext();
        app.unregisterActivityLifecycleCallbacks(callbacks);
    }

    /**
     * Returns null when the package manager cannot find this package.
     */
    private String getVersionName() {
        String version = null;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Package name not found: " + e);
        }
        return version;
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences("com.valvilio.esd.sdk.analytics.launchInformation", Context.MODE_PRIVATE);
    }

    Date getInitialLaunchDate() {
        return initialLaunchDate;
    }

    Date getLastUpdateDate() {
        return lastUpdateDate;
    }

    Date getLastLaunchDate() {
        return lastLaunchDate;
    }

    String getLastVersion() {
        return lastVersion;
    }

    int getLastVersionLaunches() {
        return lastVersionLaunches;
    }

    boolean isInForeground() {
        return this.inForeground;
    }

    private Date getStoredDate(Keys key, Date defaultValue) {
        // -1 marks an absent key; in that case the given default object itself is returned.
        long time = getPreferences().getLong(key.toString(), -1);
        return time != -1 ? new Date(time) : defaultValue;
    }

    /**
     * Each constant's toString is the preference key, and every read and write goes through
     * toString.
     */
    enum Keys {
        INITIAL_LAUNCH_DATE("initialLaunchDate"),
        LAST_UPDATE_DATE("lastUpdateDate"),
        LAST_LAUNCH_DATE("lastLaunchDate"),
        LAST_VERSION("lastVersion"),
        LAST_VERSION_LAUNCHES("lastVersionLaunches");

        private final String text;

        Keys(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    class Callbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * The counters are never reset, so only the differences between started and stopped, and
         * between created and destroyed, carry meaning.
         */
        int startedCount = 0;
        int stoppedCount = 0;
        int createdCount = 0;
        int destroyedCount = 0;

        private Callbacks() {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            createdCount++;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            // Only the move into the foreground sends events: a second activity starting while one
            // is already visible only raises the count.
            if (!inForeground) {
                if (initialLaunch) {
                    AnalyticsManager.INSTANCE.dispatchEvent
                            (new AnalyticsManager.Event("_rem_init_launch", null));
                    AnalyticsManager.INSTANCE.dispatchEvent
                            (new AnalyticsManager.Event("_rem_install", null));
                    // Cleared so the install events go out once per process, even if the app
                    // leaves and re-enters the foreground.
                    initialLaunch = false;
                }
                if (appUpdated) {
                    AnalyticsManager.INSTANCE.dispatchEvent
                            (new AnalyticsManager.Event("_rem_update", null));
                    appUpdated = false;
                }
                AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_launch", null));
                inForeground = true;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            lastResumedActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            lastPausedActivity = activity;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            stoppedCount++;
            // Example: A starts (1, 0), B starts (2, 0), A stops (2, 1) and the app stays in the
            // foreground; B stops (2, 2) and the session end is sent.
            inForeground = startedCount > stoppedCount;
            if (!inForeground) {
                AnalyticsManager.INSTANCE.dispatchEvent
                        (new AnalyticsManager.Event("_rem_end_session", null));
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            destroyedCount++;
            // Example: with 3 created and 3 destroyed the collector stops itself and the external
            // collector unregisters; a later initialize registers the callbacks again.
            hasActivities = createdCount > destroyedCount;
            if (!hasActivities) {
                LaunchCollector.this.stop();
                ExternalCollector.INSTANCE.unregister();
            }
        }
    }
}
