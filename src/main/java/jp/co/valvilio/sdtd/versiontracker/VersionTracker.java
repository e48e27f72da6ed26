package jp.co.valvilio.sdtd.versiontracker;

import android.content.Context;

/**
 * Version tracker
 */
public abstract class VersionTracker {
    private volatile static VersionTracker instance = null;

    /**
     * Get an instance of VersionTracker.
     * @param context Valid Android context
     * @return VersionTracker instance
     */
    public static synchronized VersionTracker getInstance(Context context) {
        if (instance == null) {
            instance = new VersionTrackerImpl(context);
        }

        return instance;
    }

    /**
     * Modules whose versions can be tracked
     */
    public enum Module {
        /**
         * Each UID is sent as "appid" in the tracking request.
         */
        MODULE_ANDROID_USER("<USER_APP_ID>"),
        MODULE_ANDROID_POINTS("<POINTS_APP_ID>"),
        MODULE_ANDROID_PING("<PING_APP_ID>"),
        MODULE_ANDROID_PUSH("<PUSH_APP_ID>"),
        MODULE_ANDROID_DEVICEINFORMATION("<DEVICEINFORMATION_APP_ID>"),
        MODULE_ANDROID_ANALYTICS("<ANALYTICS_APP_ID>"),
        MODULE_ANDROID_FEEDBACK("<FEEDBACK_APP_ID>"),
        MODULE_ANDROID_TESTAPP("<TESTAPP_APP_ID>"),
        MODULE_ANDROID_MOCK("<MOCK_APP_ID>"),
        MODULE_ANDROID_PHONEVERIFY("<PHONEVERIFY_APP_ID>"),
        @Deprecated
        MODULE_ANDROID_CROSSPROMOTION("<DISCOVER_APP_ID>"),
        MODULE_ANDROID_DISCOVER("<DISCOVER_APP_ID>"),
        MODULE_ANDROID_QUESTIONNAIRE("<QUESTIONNAIRE_APP_ID>");

        private final String mUid;

        Module(String uid) {
            mUid = uid;
        }

        public String getUid() {
            return mUid;
        }
    }

    // For backward compatibility this will return an instance which requires a call to initialize().
    @Deprecated
    public static final VersionTracker legacyTracker = new VersionTrackerLegacy();

    /**
     * Start tracking of versions.
     * @deprecated No longer required
     */
    @Deprecated
    public void initialize(Context context) {
        // do nothing
    }

    /**
     * Track the version of a module. It is sent to the endpoint unless already recorded in shared preferences.
     */
    public abstract void track(Module module, String version);
}
