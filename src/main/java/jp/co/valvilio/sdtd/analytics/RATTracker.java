/*
 * Turns analytics events into flat JSON payloads, saves them in a local database and uploads the
 * saved rows in batches through a Volley queue. track maps a known event name, or any name
 * prefixed "rat.", to an etype plus optional control parameters, then adds identifiers and device
 * readings, serializes with Gson and hands the text to sendData. A worker thread stores the record
 * and calls flushPending, which uses the sending flag so that a new batch starts only when none is
 * marked in flight. A successful upload deletes the sent rows and loops while rows remain, and a
 * failure starts a one-minute retry timer. init must run before track, because track reads the
 * network manager and context before checkConfig runs.
 */
package jp.co.valvilio.sdtd.analytics;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import jp.co.valvilio.sdtd.analytics.util.DeviceUtil;
import jp.co.valvilio.sdtd.analytics.util.LogUtil;
import jp.co.valvilio.sdtd.analytics.util.NetworkManager;
import jp.co.valvilio.sdtd.analytics.util.StringUtility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backend tracker that implements the {@link Tracker} interface. Events are stored in a local
 * database and sent in batches.
 */
public class RATTracker implements Tracker {

    public static final String TAG = RATTracker.class.getSimpleName();

    /**
     * Eager shared instance; init configures this object instead of making a new one, so all
     * callers share its queue, database helper and flags.
     */
    public static final RATTracker instance = new RATTracker();

    /** Analytics tracking version sent with every event. */
    private static final String RAT_VERSION = "4.1.1";

    /**
     * checkConfig rejects values of zero or less, so setting such a value makes every later send
     * throw.
     */
    private long accountId = 477L;

    private long applicationId = 1L;

    /**
     * Null until init runs; sendData calls checkConfig, which throws while it is still null.
     */
    private Context context;

    private RequestQueue requestQueue;

    /**
     * Up to ten worker threads run the store tasks and the delete callable, so several store calls
     * can be in progress at once.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(10);

    private NetworkManager networkManager;

    /**
     * The batch last read from the database; sendBatch, the response handler and the error handler
     * all write it, and the error handler sets it to null.
     */
    private List<String> pendingEvents;

    private RATDatabaseHelper databaseHelper;

    /**
     * The retry task sets this when it first runs and clears it when it stops; the error listener
     * schedules a new timer only while it is false.
     */
    private boolean retrying = false;

    /**
     * Set by the response and error listeners; the retry task stops as soon as it reads true.
     */
    private boolean lastSendSucceeded = false;

    /**
     * flushPending starts a batch only while this is false; only the response handler and the
     * retry task clear it.
     */
    private boolean sending = false;

    /**
     * Stores the context and queue and fetches the network manager and database helper for that
     * context. A second call replaces all four on the same shared instance.
     */
    public static RATTracker init(Context context, RequestQueue requestQueue) {
        instance.context = context;
        instance.requestQueue = requestQueue;
        instance.networkManager = NetworkManager.getInstance(instance.context);
        instance.databaseHelper = RATDatabaseHelper.getInstance(instance.context);
        return instance;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setApplicationId(long applicationId) {
        this.applicationId = applicationId;
    }

    /**
     * Creates a new {@link AnalyticsManager.Event} whose name is prefixed with "rat.".
     *
     * @param eventName a short, internal event name (e.g., buttonTapped)
     * @param eventParams parameters of the event
     * @return the new {@link AnalyticsManager.Event}
     */
    public AnalyticsManager.Event createEvent(String eventName, Map<String, Object> eventParams) {
        // The "rat." prefix is what the default branch of track recognizes; for example,
        // "buttonTapped" becomes "rat.buttonTapped", which track sends back out with etype
        // "buttonTapped".
        return new AnalyticsManager.Event("rat." + eventName, eventParams);
    }


    /**
     * Converts the event and the current application state into a payload and queues it for sending.
     *
     * @param event {@link AnalyticsManager.Event} that will be sent
     * @param state current application {@link AnalyticsManager.State}
     * @return false if this tracker does not handle the event, otherwise whether the queued
     * background task had already completed
     */
    @Override
    public boolean track(AnalyticsManager.Event event, AnalyticsManager.State state) {
        // Stays false when the event name is not handled, and is returned early in that case.
        boolean result = false;
        Map<String, Object> data = new HashMap<>();
        // One instant serves as "now" for every day count in this call.
        Date date = new Date();

        /* check and add event name and control parameters */
        switch (event.name) {
            // Each named case sets etype to the event's own name; only some add a cp map of
            // control parameters taken from state or event.parameters.
            case "_rem_init_launch":
                data.put("etype", "_rem_init_launch");
                break;
            case "_rem_launch":
                data.put("etype", "_rem_launch");
                Map<String, Object> controlParameters1 = new HashMap<>();
                controlParameters1.put("days_since_first_use", StringUtility.daysBetween(state.firstLaunchDate, date));
                controlParameters1.put("days_since_last_use",  StringUtility.daysBetween(state.lastLaunchDate, date));
                data.put("cp", controlParameters1);
                break;
            case "_rem_end_session":
                data.put("etype", "_rem_end_session");
                break;
            case "_rem_update":
                data.put("etype", "_rem_update");
                Map<String, Object> controlParameters2 = new HashMap<>();
                controlParameters2.put("previous_version", state.launchReferrer);
                controlParameters2.put("launches_since_last_upgrade", state.launchCount);
                controlParameters2.put("days_since_last_upgrade", StringUtility.daysBetween(state.launchDate, date));
                data.put("cp", controlParameters2);
                break;
            case "_rem_login":
                data.put("etype", "_rem_login");
                // cp is added only when the login method is known, so a login payload can lack cp
                // entirely.
                if (state.loginMethod != null) {
                    Map<String, Object> controlParameters = new HashMap<>();
                    controlParameters.put("login_method", state.loginMethod.toString());
                    data.put("cp", controlParameters);
                }
                break;
            case "_rem_logout":
                data.put("etype", "_rem_logout");
                if (state.logoutMethod != null) {
                    Map<String, Object> controlParameters = new HashMap<>();
                    controlParameters.put("logout_method", state.logoutMethod.toString());
                    data.put("cp", controlParameters);
                }
                break;
            case "_rem_install":
                data.put("etype", "_rem_install");
                Map<String, Object> controlParameters8 = new HashMap<>();
                // sdk_info is the module version list from buildUserAgent, and app_info is a JSON
                // string of system properties, loaded packages and Build fields, so cp carries a
                // string rather than a nested object.
                String agentInfo = buildUserAgent(context);
                controlParameters8.put("sdk_info", agentInfo);
                controlParameters8.put("app_info", getSystemInfo());
                data.put("cp", controlParameters8);
                break;
            case "_rem_push_notify":
                data.put("etype", "_rem_push_notify");
                // tracking_id is sent under the key push_notify_value; without that key no cp is
                // added.
                if (event.parameters != null && event.parameters.containsKey("tracking_id")) {
                    Map<String, Object> controlParameters7 = new HashMap<>();
                    controlParameters7.put("push_notify_value", event.parameters.get("tracking_id"));
                    data.put("cp", controlParameters7);
                }
                break;
            case "_rem_discover_discoverpage_visit":
                // Page visit
                data.put("etype", "_rem_discover_discoverpage_visit");
                break;
            case "_rem_discover_discoverpage_tap":
                // User tap event (app icon)
                data.put("etype", "_rem_discover_discoverpage_tap");
                if (event.parameters != null && event.parameters.containsKey("prApp")) {
                    Map<String, Object> controlParameters7 = new HashMap<>();
                    controlParameters7.put("prApp", event.parameters.get("prApp"));
                    data.put("cp", controlParameters7);
                }
                break;
            case "_rem_discover_discoverpage_redirect":
                // Redirect event
                data.put("etype", "_rem_discover_discoverpage_redirect");
                // cp is added whenever parameters exist, even when neither key is present, which
                // yields an empty cp object.
                if (event.parameters != null) {
                    Map<String, Object> controlParameters7 = new HashMap<>();
                    if (event.parameters.containsKey("prApp")) {
                        controlParameters7.put("prApp", event.parameters.get("prApp"));
                    }
                    if (event.parameters.containsKey("prStoreUrl")) {
                        controlParameters7.put("prStoreUrl", event.parameters.get("prStoreUrl"));
                    }
                    data.put("cp", controlParameters7);
                }
                break;
            case "_rem_discover_discoverpreview_visit":
                // Page visit
                data.put("etype", "_rem_discover_discoverpreview_visit");
                break;
            case "_rem_discover_discoverpreview_tap":
                // User tap event (app icon)
                data.put("etype", "_rem_discover_discoverpreview_tap");
                if (event.parameters != null && event.parameters.containsKey("prApp")) {
                    Map<String, Object> controlParameters7 = new HashMap<>();
                    controlParameters7.put("prApp", event.parameters.get("prApp"));
                    data.put("cp", controlParameters7);
                }
                break;
            case "_rem_discover_discoverpreview_redirect":
                // Redirect event
                data.put("etype", "_rem_discover_discoverpreview_redirect");
                if (event.parameters != null) {
                    Map<String, Object> controlParameters7 = new HashMap<>();
                    if (event.parameters.containsKey("prApp")) {
                        controlParameters7.put("prApp", event.parameters.get("prApp"));
                    }
                    if (event.parameters.containsKey("prStoreUrl")) {
                        controlParameters7.put("prStoreUrl", event.parameters.get("prStoreUrl"));
                    }
                    data.put("cp", controlParameters7);
                }
                break;
            case "_rem_discover_discoverpreview_showmore":
                // Show more tap event
                data.put("etype", "_rem_discover_discoverpreview_showmore");
                break;
            case "_rem_cardinfo_confirmui_ccnumber_scansuccess":
                data.put("etype", "_rem_cardinfo_confirmui_ccnumber_scansuccess");
                break;
            case "_rem_cardinfo_confirmui_ccnumber_scanfailed":
                data.put("etype", "_rem_cardinfo_confirmui_ccnumber_scanfailed");
                break;
            case "_rem_cardinfo_scanui_manual":
                data.put("etype", "_rem_cardinfo_scanui_manual");
                break;
            case "_rem_cardinfo_end":
                data.put("etype", "_rem_cardinfo_end");
                // card_info_end_key is renamed to result; when the key is missing, cp is an empty
                // object.
                if (event.parameters != null) {
                    Map<String, Object> controlParameters7 = new HashMap<>();
                    if (event.parameters.containsKey("card_info_end_key")) {
                        controlParameters7.put("result", event.parameters.get("card_info_end_key"));
                    }
                    data.put("cp", controlParameters7);
                }
                break;
            case "_rem_cardinfo_scanui_scan":
                data.put("etype", "_rem_cardinfo_scanui_scan");
                break;
            case "_rem_cardinfo_confirmui_cctype_identificationsuccess":
                data.put("etype", "_rem_cardinfo_confirmui_cctype_identificationsuccess");
                break;
            case "_rem_cardinfo_confirmui_cctype_identificationfailed":
                data.put("etype", "_rem_cardinfo_confirmui_cctype_identificationfailed");
                break;
            case "_rem_cardinfo_confirmui_ccexpiry_scansuccess":
                data.put("etype", "_rem_cardinfo_confirmui_ccexpiry_scansuccess");
                break;
            case "_rem_cardinfo_confirmui_ccexpiry_scanfailed":
                data.put("etype", "_rem_cardinfo_confirmui_ccexpiry_scanfailed");
                break;
            case "_rem_cardinfo_confirmui_ccnumber_scanincorrect":
                data.put("etype", "_rem_cardinfo_confirmui_ccnumber_scanincorrect");
                break;
            case "_rem_cardinfo_confirmui_cctype_identificationincorrect":
                data.put("etype", "_rem_cardinfo_confirmui_cctype_identificationincorrect");
                break;
            case "_rem_cardinfo_confirmui_ccexpiry_scanincorrect":
                data.put("etype", "_rem_cardinfo_confirmui_ccexpiry_scanincorrect");
                break;
            default:
                // Example: "rat.buttonTapped" with parameters {x=1} gives etype "buttonTapped" and
                // a top-level x of 1. Parameters are merged after etype, so a parameter named
                // etype replaces it, while the fixed keys written later (acc, aid, ts1 and so on)
                // override parameters with the same name.
                if (event.name.startsWith("rat.")) {
                    data.put("etype", event.name.substring("rat.".length()));
                    if (event.parameters != null) {
                        data.putAll(event.parameters);
                    }
                } else {
                    // Any other name returns false and nothing is stored or sent.
                    return result;
                }
                break;
        }

        // The state's user id is used only when no userid is present yet, so a userid parameter on
        // a rat. event takes precedence.
        if (state.externalUserId != null && data.get("userid") == null) {
            data.put("userid", state.externalUserId);
        }

        /* check and add account id parameter */
        data.put("acc", accountId);

        /* check and add application id parameter */
        data.put("aid", applicationId);

        /* unique id */
        data.put("ckp", state.deviceId);

        /* session id */
        data.put("cks", state.sessionId);

        /* check and add advertising id parameter */
        if (AnalyticsManager.INSTANCE.collectAdvertisingId) {
            // The advertising id is sent only when the shared AnalyticsManager flag allows it.
            data.put("cka", state.advertisingId);
        }

        /* get the initial state of the internet connection */
        boolean online = networkManager.isNetworkConnected();

        /* transform session start date to the GMT zone */
        SimpleDateFormat dateFormat = getDateFormat("yyyy-MM-dd HH:mm:ss");
        // The session start time is written in GMT, because getDateFormat fixes that zone, in the
        // form yyyy-MM-dd HH:mm:ss.
        data.put("ltm", dateFormat.format(state.sessionStartDate));

        /* add device and application parameters */
        data.put("tzo", getTimezoneOffset());
        // Screen size, battery, orientation, locale, model and charging state are all read through
        // DeviceUtil from the context, which init must have set.
        data.put("res", DeviceUtil.getScreenSize(context));
        data.put("cks", state.sessionId);
        data.put("ckp", state.deviceId);
        // The user agent is the package name joined to the app version with a slash.
        data.put("ua", getAppName() + "/" + state.appVersion);
        data.put("online", online);
        // ts1 is whole seconds since the epoch, from getTimestamp.
        data.put("ts1", getTimestamp());
        data.put("mbat", StringUtility.formatDouble(DeviceUtil.getBatteryLevel(context)));
        data.put("mos", DeviceUtil.getOsVersion());
        data.put("mori", DeviceUtil.getScreenOrientation(context));
        data.put("mnetw", networkManager.getNetworkType());
        data.put("mcn", getCarrierCode());
        data.put("dln", StringUtility.getLocale(context));
        data.put("model", DeviceUtil.getDeviceModel());
        // Written as 1 while the device is charging and 0 otherwise.
        data.put("powerstatus", DeviceUtil.isCharging(context) ? 1 : 0);
        data.put("app_name", getAppName());
        data.put("app_ver", state.appVersion);
        data.put("ver", RAT_VERSION);

        // The location object is added only when collection is enabled and a fix exists; tms is
        // the fix time in epoch milliseconds from Location.getTime.
        if (AnalyticsManager.INSTANCE.collectLocation && state.location != null) {
            Map<String, Object> location = new HashMap<>();
            location.put("long", state.location.getLongitude());
            location.put("lat", state.location.getLatitude());
            location.put("speed", state.location.getSpeed());
            location.put("accu", state.location.getAccuracy());
            location.put("altitude", state.location.getAltitude());
            location.put("tms", state.location.getTime());
            data.put("loc", location);
        }

        // Gson writes the map as one JSON object, and nested maps become nested objects.
        String payload = new Gson().toJson(data);
        result = sendData(payload);
        return result;
    }

    /**
     * Stores and sends the payload in the background.
     */
    private boolean sendData(final String payload) {
        // Throws IllegalStateException before anything is queued if the configuration is
        // incomplete.
        checkConfig();
        // Parsing, the database write and the batch start all run on an executor thread, away from
        // the caller's thread.
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // The payload is parsed back into a JSONObject; if parsing fails, the error is
                    // logged and the event is dropped.
                    JSONObject jsonInput = JSONObjectInstrumentation.init(payload);
                    store(jsonInput);
                } catch (JSONException e) {
                    LogUtil.error(getClass(), "Data sending failed: " + e);
                }
            }
        });
        // isDone is read right after submit, so it is true only if the task has already finished;
        // it says nothing about delivery.
        return (future.isDone());
    }

    /**
     * A row is inserted only while the count is at most 5000, so a count of 5000 still accepts one
     * more row (giving 5001) and later rows are dropped. flushPending runs even when the row is
     * skipped, so rows already stored still get a send attempt.
     */
    void store(JSONObject jsonInput) {
        if (jsonInput != null && (databaseHelper.getRecordCount() <= 5000)) {
            String jsonBody = (!(jsonInput instanceof JSONObject)) ? jsonInput.toString() : JSONObjectInstrumentation.toString(jsonInput);
            databaseHelper.insertRecord(jsonBody);
        }
        flushPending();
    }

    /**
     * The check and set of sending happen under the instance lock, so concurrent store threads
     * start one batch between them. Threads that find a batch running return at once, and their
     * rows wait in the database for a later batch.
     */
    private synchronized void flushPending() {
        if (!sending) {
            sending = true;
            sendBatch();
        }
    }

    private void sendBatch() {
        // Reads every stored row, not only the one just added.
        pendingEvents = databaseHelper.getRecords();

        if (pendingEvents != null && pendingEvents.size() > 0) {
            // The batch size is captured now so that deleteEvents later removes as many rows as
            // were sent, even if more rows arrive while the request is in flight.
            final int size = pendingEvents.size();
            // The request body is the list's string form; for a standard Java list this joins the
            // stored JSON texts as "[a, b]", which is a JSON array of the records.
            RATRequest request = new RATRequest.Builder(pendingEvents.toString())
                    .build(new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            handleResponse((RATResponse) response);
                        }

                        public void handleResponse(RATResponse response) {
                            if (AnalyticsManager.INSTANCE.sendDataCallback != null && pendingEvents != null) {
                                // The callback receives the batch text that was just uploaded.
                                AnalyticsManager.INSTANCE.sendDataCallback.onData(pendingEvents.toString());
                            }
                            lastSendSucceeded = true;
                            // deleteEvents blocks this listener's thread until the worker finishes
                            // removing the rows.
                            boolean success = deleteEvents(size);
                            if (success) {
                                // The table is read again. Rows stored during the upload trigger
                                // another batch, so sending continues until the table is empty.
                                pendingEvents = databaseHelper.getRecords();
                                if (pendingEvents != null && pendingEvents.size() > 0) {
                                    sending = false;
                                    flushPending();
                                } else {
                                    sending = false;
                                }
                            } else {
                                // When deletion fails, the rows stay in the table and are sent
                                // again with the next batch.
                                sending = false;
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (AnalyticsManager.INSTANCE.sendDataErrorCallback != null) {
                                AnalyticsManager.INSTANCE.sendDataErrorCallback.onError(error);
                            }
                            lastSendSucceeded = false;
                            // Clearing the batch here makes the response handler's callback check
                            // skip while no batch is current.
                            pendingEvents = null;
                            // If a timer is already ticking, it keeps retrying on its own
                            // schedule, so no second timer is created.
                            if (!retrying) {
                                scheduleRetry();
                            }
                        }
                    });

            // Volley sends the request and delivers the outcome to one of the two listeners above.
            requestQueue.add(request);
        }
    }

    private void scheduleRetry() {
        /* Retry every minute until a send succeeds or the fourth attempt is reached */
        Timer timer = new Timer();
        // First tick after 60 s, then every 60 s. With failures only, ticks 1 to 3 each start a
        // new batch and tick 4 stops the timer, so there are at most three retries.
        timer.schedule(new TimerTask() {
            private int count = 0;

            @Override
            public void run() {
                // Set only when the timer first fires, not when it is scheduled.
                retrying = true;
                // Because of short-circuit evaluation, count increases only on ticks where the
                // last send failed.
                if (lastSendSucceeded || ++count == 4) {
                    timer.cancel();
                    retrying = false;
                    // Cleared on stop after failed retries so that the next store() can start a
                    // fresh batch. After a success the response handler clears it.
                    if (!lastSendSucceeded) {
                        sending = false;
                    }
                } else {
                    // sending must be cleared first, or flushPending would skip the batch.
                    sending = false;
                    flushPending();
                }
            }
        }, 60 * 1000, 60 * 1000);
    }

    /**
     * Deletes count rows with consecutive ids starting at the lowest id. For example, a lowest id
     * of 7 and a count of 3 delete ids 7, 8 and 9.
     */
    private boolean deleteEvents(final int count) {
        boolean success = false;

        Future<Boolean> future = executor.submit(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return deleteSentRecords();
            }

            public Boolean deleteSentRecords() throws Exception {
                RATDatabaseHelper dbHelper = RATDatabaseHelper.getInstance(context);
                int lowestRecordId = dbHelper.getFirstRecordId();
                // A negative first id makes the method report failure without deleting anything.
                if (lowestRecordId < 0) {
                    return false;
                }
                for (int i = lowestRecordId; i < count + lowestRecordId; i++) {
                    dbHelper.deleteRecord(i);
                }
                return true;
            }
        });

        try {
            // Waits for the worker; an interruption or a thrown exception is logged and leaves
            // success false.
            success = future.get();
        } catch (InterruptedException e) {
            LogUtil.error(getClass(), "" + e.getMessage());
        } catch (ExecutionException e) {
            LogUtil.error(getClass(), "" + e.getMessage());
        }
        return success;
    }

    /**
     * Ensures that {@link #context}, {@link #accountId} and {@link #applicationId} have been set.
     */
    private void checkConfig() {
        if (context == null) {
            throw new IllegalStateException("Context is null. Forgot to call AnalyticsManager.INSTANCE.initialize()");
        }

        if (accountId <= 0) {
            throw new IllegalStateException("Forgot to call AnalyticsManager.INSTANCE.setAccountId()");
        }

        if (applicationId <= 0) {
            throw new IllegalStateException("Forgot to call AnalyticsManager.INSTANCE.setApplicationId()");
        }
    }

    /**
     * The zone offset at the current moment, including daylight saving, converted from
     * milliseconds to hours. For example, 32,400,000 ms gives 9.0 and 19,800,000 ms gives 5.5.
     */
    private Float getTimezoneOffset() {
        long timestamp = Calendar.getInstance().getTimeInMillis();
        float offsetFromUtc = Calendar.getInstance().getTimeZone().getOffset(timestamp) / 3600000f;
        return Float.valueOf(offsetFromUtc);
    }

    /**
     * Builds a new formatter on every call, set to GMT instead of the device zone.
     */
    SimpleDateFormat getDateFormat(String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateFormat;
    }

    /**
     * Integer division truncates milliseconds to whole seconds.
     */
    protected long getTimestamp() {
        return (System.currentTimeMillis() / 1000);
    }

    protected String getCarrierCode() {
        return DeviceUtil.getCarrierName(context);
    }

    /**
     * The package name serves both as app_name and as the first part of ua.
     */
    public String getAppName() {
        return context.getPackageName();
    }


    /**
     * Builds a list of the bundled module versions, e.g. "analytics/x.y.z; user/x.y.z".
     */
    private String buildUserAgent(Context context) {
        // If an "sdk" version resource exists, the result is only that entry. Otherwise each
        // module version found is appended in a fixed order, for example "analytics/A; core/C"
        // where A and C are the resource texts. When analytics is missing, the result begins with
        // "; ", and when no module is found it is empty.
        String userAgent;

        String sdkVersion = getModuleVersion(context, "sdk");
        if (sdkVersion != null) {
            userAgent = "sdk/" + sdkVersion;
        } else {
            StringBuffer sb = new StringBuffer();

            String analyticsVersion = getModuleVersion(context, "analytics");
            if (analyticsVersion != null) {
                sb.append("analytics/" + analyticsVersion);
            }

            String userVersion = getModuleVersion(context, "user");
            if (userVersion != null) {
                sb.append("; user/" + userVersion);
            }

            String pushVersion = getModuleVersion(context, "push");
            if (pushVersion != null) {
                sb.append("; push/" + pushVersion);
            }

            String pingVersion = getModuleVersion(context, "ping");
            if (pingVersion != null) {
                sb.append("; ping/" + pingVersion);
            }

            String discoverVersion = getModuleVersion(context, "discover");
            if (discoverVersion != null) {
                sb.append("; discover/" + discoverVersion);
            }

            String feedbackVersion = getModuleVersion(context, "feedback");
            if (feedbackVersion != null) {
                sb.append("; feedback/" + feedbackVersion);
            }

            String mockVersion = getModuleVersion(context, "mock");
            if (mockVersion != null) {
                sb.append("; mock/" + mockVersion);
            }

            String pointsVersion = getModuleVersion(context, "points");
            if (pointsVersion != null) {
                sb.append("; points/" + pointsVersion);
            }

            String pushVersion2 = getModuleVersion(context, "push");
            if (pushVersion2 != null && pushVersion == null) {
                sb.append("; push/" + pushVersion2);
            }

            String coreVersion = getModuleVersion(context, "core");
            if (coreVersion != null) {
                sb.append("; core/" + coreVersion);
            }

            String raeEngineVersion = getModuleVersion(context, "raeengine");
            if (raeEngineVersion != null) {
                sb.append("; raeengine/" + raeEngineVersion);
            }

            String raeIdInformationVersion = getModuleVersion(context, "raeidinformation");
            if (raeIdInformationVersion != null) {
                sb.append("; raeidinformation/" + raeIdInformationVersion);
            }

            String raeMemberInformationVersion = getModuleVersion(context, "raemenberinformation");
            if (raeMemberInformationVersion != null) {
                sb.append("; raemenberinformation/" + raeMemberInformationVersion);
            }

            String raePnpVersion = getModuleVersion(context, "raepnp");
            if (raePnpVersion != null) {
                sb.append("; raepnp/" + raePnpVersion);
            }

            String deviceInformationVersion = getModuleVersion(context, "deviceinformation");
            if (deviceInformationVersion != null) {
                sb.append("; deviceinformation/" + deviceInformationVersion);
            }

            userAgent = sb.toString();
        }

        return userAgent;
    }


    /**
     * Looks up a string resource named module + "__version" in the app's package. When none
     * exists, getIdentifier returns 0 and getString throws, and the catch turns that into null.
     */
    @Nullable
    private String getModuleVersion(Context context, String module) {
        String version = null;

        try {
            version = context.getString(
                    context.getResources().getIdentifier(
                            module + "__version",
                            "string",
                            context.getPackageName()
                    )
            );
        } catch (Exception e) {
            // Fall through to return null.
        }

        return version;
    }

    /**
     * Collects every system property, the names of the Java packages loaded so far and the Build
     * fields into one JSON text. security_patch is added only on API level 23 or higher, because
     * that field does not exist before then.
     */
    private String getSystemInfo() {
        JSONObject json;
        Map map = new HashMap();

        Map map2 = new HashMap();

        Properties properties = System.getProperties();
        for (String propName : properties.stringPropertyNames()) {
            String propValue = properties.getProperty(propName);
            map2.put(propName, propValue);
        }
        map.put("properties", map2);

        // Package.getPackages lists only packages already loaded by the class loader, so the list
        // depends on what has run.
        Package[] packages = Package.getPackages();
        String[] packageNames = new String[packages.length];
        for (int i = 0; i < packageNames.length ; i++) {
            packageNames[i] = packages[i].toString();
        }
        map.put("packages", packageNames);

        Map map3 = new HashMap();
        map3.put("release", Build.VERSION.RELEASE);
        if (Build.VERSION.SDK_INT >= 23) {
            map3.put("security_patch", Build.VERSION.SECURITY_PATCH);
        }
        map3.put("board", Build.BOARD);
        map3.put("brand", Build.BRAND);
        map3.put("device", Build.DEVICE);
        map3.put("fingerprint", Build.FINGERPRINT);
        map3.put("hardware", Build.HARDWARE);
        map3.put("id", Build.ID);
        map3.put("manufacturer", Build.MANUFACTURER);
        map3.put("model", Build.MODEL);
        map3.put("product", Build.PRODUCT);
        map.put("build", map3);

        json = new JSONObject(map);
        return (!(json instanceof JSONObject)) ? json.toString() : JSONObjectInstrumentation.toString(json);
    }
}
