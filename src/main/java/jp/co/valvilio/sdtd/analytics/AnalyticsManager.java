package jp.co.valvilio.sdtd.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.support.annotation.Nullable;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.valvilio.sdtd.analytics.util.GeoLocationManager;
import jp.co.valvilio.sdtd.analytics.util.LogUtil;
import jp.co.valvilio.sdtd.analytics.util.StringUtility;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.versiontracker.VersionTracker;

/**
 * Analytics Manager class.
 */
public class AnalyticsManager {

    /**
     * Instance
     */
    public static final AnalyticsManager INSTANCE = new AnalyticsManager();
    private static final String TAG = AnalyticsManager.class.getSimpleName();
    /**
     * Context
     */
    private Context context;
    /**
     * Request queue
     */
    private RequestQueue requestQueue;
    /**
     * Device information
     */
    private DeviceInformation deviceInformation;
    /**
     * Location manager
     */
    private GeoLocationManager locationManager;
    /**
     * Executor
     */
    private ExecutorService executor = Executors.newFixedThreadPool(10);
    /**
     * Session start date
     */
    private Date sessionStartDate = null;
    /**
     * Session ID
     */
    private String sessionId = "";
    /**
     * Advertising ID
     */
    private volatile String advertisingId = null;
    /**
     * Tracker list
     */
    private ArrayList<Tracker> trackers = new ArrayList<>();
    /**
     * Debug enabled
     */
    public boolean debugEnabled = false;
    /**
     * Collect advertising ID
     */
    public boolean collectAdvertisingId = true;
    /**
     * Collect location
     */
    public boolean collectLocation = true;
    /**
     * Send data callback
     */
    public SendDataCallback sendDataCallback = null;
    /**
     * Send data error callback
     */
    public SendDataErrorCallback sendDataErrorCallback = null;

    /**
     * Get instance of Analytics manager.
     *
     * @param context Android context
     * @return Analytics manager
     * @throws IllegalArgumentException Throws when context is null.
     */
    public static AnalyticsManager getInstance(Context context)
            throws IllegalArgumentException {
        // A null queue makes getInstance keep its current queue, or build and start its own.
        return getInstance(context, null);
    }

    /**
     * Get instance of Analytics manager.
     *
     * @param context Android context
     * @param queue   Request queue
     * @return Analytics manager
     * @throws IllegalArgumentException Throws when context is null.
     */
    public static AnalyticsManager getInstance(Context context, @Nullable RequestQueue queue)
            throws IllegalArgumentException {

        // A null context is rejected before any field of the shared instance is changed.
        if (context == null) {
            throw new IllegalArgumentException("Context is null");
        }

        // The application context is kept so the static instance never holds on to an Activity.
        AnalyticsManager.INSTANCE.context = context.getApplicationContext();

        // A caller's queue is used as given; otherwise the current queue is kept, or a new queue
        // is created and already started when there is none yet.
        if (queue != null) {
            AnalyticsManager.INSTANCE.requestQueue = queue;
        } else if (AnalyticsManager.INSTANCE.requestQueue == null) {
            AnalyticsManager.INSTANCE.requestQueue = createRequestQueue();
        }

        AnalyticsManager.INSTANCE.deviceInformation = new DeviceInformation(AnalyticsManager.INSTANCE.context);
        AnalyticsManager.INSTANCE.locationManager = new GeoLocationManager(AnalyticsManager.INSTANCE.context);
        // Every call starts a new session, with a fresh start date and random id.
        AnalyticsManager.INSTANCE.sessionStartDate = new Date();
        AnalyticsManager.INSTANCE.sessionId = StringUtility.randomUuid();
        // This runs in the background. Until it finishes, advertisingId keeps its earlier value,
        // null on the first call.
        AnalyticsManager.INSTANCE.fetchAdvertisingId();

        AnalyticsManager.INSTANCE.initVersionTracker();

        ExternalCollector.register(AnalyticsManager.INSTANCE.context);

        LaunchCollector.initialize(AnalyticsManager.INSTANCE.context);

        RATTracker.init(context, AnalyticsManager.INSTANCE.requestQueue);
        // The tracker list is kept across calls, and addTracker allows only one tracker per class,
        // so a tracker of the same class already in the list is replaced in place.
        Tracker ratTracker = RATTracker.instance;
        for (int i = 0; i < AnalyticsManager.INSTANCE.trackers.size(); i++) {
            if (AnalyticsManager.INSTANCE.trackers.get(i).getClass().equals(ratTracker.getClass())) {
                AnalyticsManager.INSTANCE.trackers.set(i, ratTracker);
                return AnalyticsManager.INSTANCE;
            }
        }
        AnalyticsManager.INSTANCE.addTracker(ratTracker);

        return AnalyticsManager.INSTANCE;
    }

    /**
     * Add a tracker
     *
     * @param tracker Tracker
     * @throws IllegalArgumentException Throws when tracker is already added.
     */
    public void addTracker(Tracker tracker)
            throws IllegalArgumentException {
        // Duplicates are found by exact runtime class, so two instances of one class are rejected
        // but a subclass counts as different. A null tracker fails at getClass.
        boolean isTrackerExists = false;
        for (Tracker t : trackers) {
            if (tracker.getClass().equals(t.getClass())) {
                isTrackerExists = true;
                break;
            }
        }

        if (isTrackerExists) {
            throw new IllegalArgumentException("Tracker is already added.");
        }

        // Trackers receive events in the order they were added.
        trackers.add(tracker);
    }

    /**
     * Send event to the trackers.
     *
     * @param event Event
     */
    void dispatchEvent(Event event) {
        // One State object is passed to every tracker in turn, so changes a tracker makes to it
        // are seen by the trackers after it.
        State state = new State();

        // deviceInformation is set only in getInstance, so it must have run before any event is
        // dispatched.
        state.deviceId = this.getDeviceId();
        state.sessionStartDate = this.getSessionStartDate();
        state.sessionId = this.getSessionId();
        state.appVersion = this.getAppVersion();

        // When collection is off, state.advertisingId stays null.
        if (this.collectAdvertisingId) {
            state.advertisingId = this.getAdvertisingId();
        }

        // getLocation dereferences getLocationInfo, so location is read only when that is
        // non-null.
        if (this.collectLocation && this.locationManager.getLocationInfo() != null) {
            state.location = this.getLocation();
        }

        state.launchReferrer = LaunchCollector.instance.getLastVersion();
        state.launchCount = LaunchCollector.instance.getLastVersionLaunches();
        state.firstLaunchDate = LaunchCollector.instance.getInitialLaunchDate();
        state.lastLaunchDate = LaunchCollector.instance.getLastLaunchDate();
        state.launchDate = LaunchCollector.instance.getLastUpdateDate();

        state.externalEnabled = ExternalCollector.INSTANCE.isLoggedIn();
        state.externalUserId = ExternalCollector.INSTANCE.getUserId();
        state.loginMethod = State.LoginMethod.get(ExternalCollector.INSTANCE.getLoginMethod());
        state.logoutMethod = State.LogoutMethod.get(ExternalCollector.INSTANCE.getLogoutMethod());

        boolean isAnyTrackerProcessed = false;

        // Every tracker is offered the event; a true from one does not stop the rest.
        for (Tracker tracker : trackers) {
            if (tracker.track(event, state)) {
                isAnyTrackerProcessed = true;
            }
        }

        // An event no tracker accepts is only logged, never reported to the caller.
        if (!isAnyTrackerProcessed) {
            Log.w(TAG, "No tracker processed event: " + event.name);
        }
    }

    /**
     * NoCache stores no responses. The queue is started here so requests added to it run at once.
     */
    private static RequestQueue createRequestQueue() {
        BasicNetwork network = new BasicNetwork(new HurlStack());
        NoCache cache = new NoCache();
        RequestQueue queue = new RequestQueue(cache, network);
        queue.start();
        return queue;
    }

    private void initVersionTracker() {
        VersionTracker.legacyTracker.initialize(context);
        VersionTracker.legacyTracker.track(VersionTracker.Module.MODULE_ANDROID_ANALYTICS, "4.1.1");
    }

    private void fetchAdvertisingId() {
        // getAdvertisingIdInfo cannot be called on the main thread, so it runs on the pool.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(AnalyticsManager.INSTANCE.context);
                    // On any caught failure this assignment is skipped and the field keeps its
                    // previous value.
                    AnalyticsManager.this.advertisingId = adInfo.getId();
                } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException
                        | IOException | NullPointerException | IllegalStateException e) {
                    Log.w(TAG, "Getting google advertising id failed", e);
                }
            }
        });
    }

    /**
     * Set callback @{@link SendDataCallback} and @{@link SendDataErrorCallback}
     *
     * @param sendDataCallback      @{@link SendDataCallback}
     * @param sendDataErrorCallback @{@link SendDataErrorCallback}
     */
    public void setSendDataCallbacks(@Nullable SendDataCallback sendDataCallback, @Nullable SendDataErrorCallback sendDataErrorCallback) {
        // Either callback may be null, which clears it.
        this.sendDataCallback = sendDataCallback;
        this.sendDataErrorCallback = sendDataErrorCallback;
    }

    /**
     * Get device id.
     *
     * @return Device id
     */
    protected String getDeviceId() {
        return deviceInformation.getDeviceId();
    }

    /**
     * Get session start date.
     *
     * @return Session start date
     */
    protected Date getSessionStartDate() {
        return sessionStartDate;
    }

    /**
     * Get session ID.
     *
     * @return Session ID
     */
    protected String getSessionId() {
        return sessionId;
    }

    /**
     * Get advertising ID.
     *
     * @return Advertising ID
     */
    protected String getAdvertisingId() {
        return advertisingId;
    }

    /**
     * Get location.
     *
     * @return Location
     */
    protected Location getLocation() {
        // Precondition: getLocationInfo must be non-null; dispatchEvent checks this before
        // calling.
        return locationManager.getLocationInfo().getLocation();
    }

    /**
     * Get app version.
     *
     * @return App version name
     */
    protected String getAppVersion() {
        // Stays empty when the package lookup fails.
        String appVersion = "";
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.errorWithThrowable(this.getClass(), "NameNotFoundException obtained while finding package! ", e);
        }
        return appVersion;
    }

    /**
     * Snapshot of session, device, launch and login data handed to each tracker for one event.
     */
    public static class State {
        /**
         * Device id
         */
        public String deviceId;
        /**
         * Session start date
         */
        public Date sessionStartDate;
        /**
         * Session ID
         */
        public String sessionId;
        /**
         * Session app version
         */
        public String appVersion;
        /**
         * Session advertising ID
         */
        public String advertisingId;
        /**
         * Session location
         */
        public Location location;
        /**
         * Launch referrer
         */
        public String launchReferrer;
        /**
         * Launch count
         */
        public int launchCount;
        /**
         * First launch date
         */
        public Date firstLaunchDate;
        /**
         * Last launch date
         */
        public Date lastLaunchDate;
        /**
         * Launch date
         */
        public Date launchDate;
        /**
         * External enabled
         */
        public boolean externalEnabled;
        /**
         * External user id
         */
        public String externalUserId;
        /**
         * Login method
         */
        public LoginMethod loginMethod;
        /**
         * Logout method
         */
        public LogoutMethod logoutMethod;

        /**
         * Logout method
         */
        public enum LogoutMethod {
            SINGLE("single"),
            ALL("all");

            private final String text;

            LogoutMethod(String text) {
                this.text = text;
            }

            /**
             * Map a text value to its logout method, or null if unknown.
             */
            static LogoutMethod get(String value) {
                // Matching is exact and case-sensitive; null, "Single" or any other text gives
                // null.
                if (value != null) {
                    switch (value) {
                        case "single":
                            return SINGLE;
                        case "all":
                            return ALL;
                        default:
                            break;
                    }
                }
                return null;
            }

            @Override
            public String toString() {
                // Returns the wire text rather than the constant name, e.g. SINGLE gives "single".
                return text;
            }
        }

        /**
         * Login method
         */
        public enum LoginMethod {
            PASSWORD("password"),
            ONE_TAP_LOGIN("one_tap_login");

            private final String text;

            LoginMethod(String text) {
                this.text = text;
            }

            /**
             * Map a text value to its login method, or null if unknown.
             */
            static LoginMethod get(String value) {
                // Matching is exact and case-sensitive; null or unknown text gives null.
                if (value != null) {
                    switch (value) {
                        case "password":
                            return PASSWORD;
                        case "one_tap_login":
                            return ONE_TAP_LOGIN;
                        default:
                            break;
                    }
                }
                return null;
            }

            @Override
            public String toString() {
                // Returns the wire text, e.g. ONE_TAP_LOGIN gives "one_tap_login".
                return text;
            }
        }
    }

    /**
     * Event item
     *
     * @deprecated This class is deprecated.
     */
    @Deprecated
    public static class Item implements Serializable {

        /**
         * @deprecated This class is deprecated.
         */
        @Deprecated
        public static class Builder {

            /**
             * Parameters
             */
            private Map<String, String> parameters = new HashMap<>();
        }
    }

    /**
     * Event.
     */
    public static class Event implements Serializable {

        /**
         * @deprecated This class is deprecated.
         */
        @Deprecated
        public static class Builder {

            /**
             * Parameters
             */
            Map<String, String> parameters = new HashMap<>();
            /**
             * Page size
             */
            int pageSize = -1;
            /**
             * Page number
             */
            int pageNumber = -1;
            /**
             * Timestamp
             */
            long timestamp = -1;
            /**
             * Count
             */
            int count = -1;
            /**
             * Items
             */
            List<Item> items = new ArrayList<>();
        }

        /**
         * Event parameter
         */
        public class Parameter {

        }

        /**
         * Event name
         */
        public class Name {

        }

        /**
         * Event name
         */
        public String name;
        /**
         * Event paramters
         */
        public Map<String, Object> parameters;

        /**
         * Instantiate event.
         *
         * @param name       Event name
         * @param parameters Event parameters
         */
        public Event(String name, Map<String, Object> parameters) {
            this.name = name;
            // The map is stored by reference, so later changes by the caller show in the event.
            this.parameters = parameters;
        }

        /**
         * Send the event
         */
        public void send() {
            // Always dispatches through the shared instance, whatever instance getInstance last
            // set up.
            AnalyticsManager.INSTANCE.dispatchEvent(this);
        }
    }
}
