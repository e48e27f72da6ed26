package jp.co.valvilio.android.common.log.state;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.omniture.AppMeasurement;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Base class for all types of state logs.
 *
 * Triggers listings of environment details, allows reflection-based retrieval of SiteCatalyst fields,
 * and offers other common methods.
 */
public abstract class AbstractBaseStateLog implements StateLog {

    protected final Context context;
    final LoginService loginService;
    final Environment environment;
    final SharedPreferences prefs;

    static final String logTag = AbstractBaseStateLog.class.getSimpleName();
    /**
     * Resolved once when the class loads and shared by every subclass and instance.
     */
    static final Field[] scFields;
    static final Map<LogKey, Field> keyFields;

    static {
        List<Field> scFieldList = new ArrayList<>();
        Map<LogKey, Field> keyFieldMap = new HashMap<>();

        // If either lookup fails, both are dropped, so measurements log no SiteCatalyst values
        // rather than a partial list.
        try {
            // Retrieve Sitecatalyst fields from AppMeasurement via reflection
            scFieldList.add(AppMeasurement.class.getField("cb"));
            scFieldList.add(AppMeasurement.class.getField("cr"));
        } catch (Exception e) {
            Log.e(logTag, "Failed to read SC fields via reflection: " + e.getMessage());
            scFieldList.clear();
            keyFieldMap.clear();
        } finally {
            // The finally block assigns the static finals on both the success and the failure
            // path.
            scFields = scFieldList.toArray(new Field[scFieldList.size()]);
            keyFields = Collections.unmodifiableMap(keyFieldMap);
        }
    }

    /**
     * label is the name each backend shows for the key, for example "Login-Status".
     */
    public enum LogKey {

    RUNTIME ("Runtime"),
            MAX_MEMORY ("Max Memory"),
            ENDPOINT ("Endpoint"),
            WEBVIEW_VERSION ("WebView Version"),
            ACTIVITY ("Activity"),
            ACTIVITY_STATE ("Activity-State"),
            LAST_SITECATALYST_CLICKPOINT ("Last SC-Clickpoint"),
            LAST_ITEMCODE ("Last ItemId"),
            LOGIN ("Login-Status")

    ;

        final String label;

        LogKey(final String label) {
            this.label = label;
        }
    }

    protected AbstractBaseStateLog(final Context context, final Environment environment,
                                   final LoginService loginService) {
        this.context = context;
        this.loginService = loginService;
        this.environment = environment;
        prefs = this.context.getSharedPreferences("RakutenPrefsFile", Context.MODE_PRIVATE);
    }

    /**
     * Logs the runtime, the maximum memory and the endpoint at the start of the application.
     */
    @Override
    public void initialize(final Application application) {
        logValue(LogKey.RUNTIME, getVmVersion());
        // Example: a maxMemory of 268435456 bytes logs "262144 kB". Locale.ENGLISH keeps the
        // digits ASCII on any device locale.
        logValue(LogKey.MAX_MEMORY, String.format(Locale.ENGLISH, "%d kB", Runtime.getRuntime().maxMemory() / 1024));
        logValue(LogKey.ENDPOINT, isStaging() ? "Staging" : "Production");
    }

    /**
     * Logs the WebView version found in the given user agent.
     *
     * @param browserAppVersionHeader the full user agent of the Webview
     */
    @Override
    public void logEvent(final String browserAppVersionHeader) {
        logValue(LogKey.WEBVIEW_VERSION, parseWebViewVersion(browserAppVersionHeader));
    }

    /**
     * @param userAgent any string that might contain a version.
     * @return everything after "Version/" in the user agent, or "?" if it is not present.
     */
    private String parseWebViewVersion(final String userAgent) {
        final String versionPrefix = "Version/";
        // A null user agent throws here. Example: "... Version/4.0 Chrome/..." yields "4.0
        // Chrome/...", because the whole tail is kept, not just the number.
        int versionPrefixIndex = userAgent.indexOf(versionPrefix);
        return versionPrefixIndex > -1
                ? userAgent.substring(versionPrefixIndex + versionPrefix.length())
                : "?";
    }

    /**
     * Logs the login status and the current activity with its lifecycle state.
     * @param activity The activity to track.
     * @param lifecycle The State the Activity is in.
     */
    @Override
    public void logLifecycle(final Activity activity, final LifecycleState lifecycle) {

        // 0) Update login status with every lifecycle advance
        logValue(LogKey.LOGIN, isLoggedIn() ? "Logged in" : "Guest");

        // 1) Log activity names as keys, skipping stop and destroy states
        if (lifecycle != LifecycleState.STOP && lifecycle != LifecycleState.DESTROY) {
            // Logs the simple class name only, so activities in different packages with the same
            // name look alike.
            logValue(LogKey.ACTIVITY, activity.getClass().getSimpleName());
            logValue(LogKey.ACTIVITY_STATE, lifecycle.name());
        }

        // 2) On create, also log a breadcrumb with the memory usage
        if (lifecycle == LifecycleState.CREATE) {
            // Memory figures are in kB, truncated. Example: a totalMemory of 10240000 bytes shows
            // as "total:10000k".
            logBreadcrumb(String.format(
                    Locale.ENGLISH,
                    "%s.onCreate() [total:%dk, free:%dk]",
                    activity.getClass().getSimpleName(),
                    Runtime.getRuntime().totalMemory() / 1024,
                    Runtime.getRuntime().freeMemory() / 1024)
            );
        }
    }

    /**
     * @param clickPoint The Sitecatalyst enum that is being processed.
     */
    @Override
    public void logClickPoint(final AppEffectClickPointEnum clickPoint) {
        logValue(LogKey.LAST_SITECATALYST_CLICKPOINT, clickPoint.getClickPoint());
    }

    /**
     * @param am any instance of a SiteCatalyst AppMeasurement that needs to be logged.
     */
    @Override
    public void attachMeasurement(final AppMeasurement am) {

        // Clear the last click point
        logValue(LogKey.LAST_SITECATALYST_CLICKPOINT, "");

        // Log the values of the SiteCatalyst fields of this measurement
        StringBuilder scBuilder = new StringBuilder();
        for (Field field : scFields) {
            // The separator goes only between values. Example: "Sitecatalyst: a, b".
            if (scBuilder.length() != 0) {
                scBuilder.append(", ");
            }
            // A null or unreadable field adds "", so the value positions stay aligned with
            // scFields.
            scBuilder.append(readField(am, field));
        }
        logBreadcrumb("Sitecatalyst: " + scBuilder.toString());

        // Update values for all mapped keys.
        for (LogKey key : keyFields.keySet()) {
            logValue(key, readField(am, keyFields.get(key)));
        }
    }

    /**
     * @param instance the object to read the field from
     * @param field the field to read
     * @return the field's value as a String, or an empty String if it is null or cannot be read.
     */
    String readField(final Object instance, final Field field) {
        String value = "";
        try {
            Object fieldValue = field.get(instance);
            if (fieldValue != null) {
                value = String.valueOf(fieldValue);
            }
        } catch (Exception e) {
            Log.e(logTag, "Failed to read field " + field.getName() + " from " + instance.getClass().getSimpleName() + ": " + e.getMessage());
        }
        return value;
    }

    /**
     * Gets the VM version that was used to run this app,
     * labelled as Dalvik for versions starting with "1." and as ART for versions starting with "2.".
     */
    String getVmVersion() {

        // Example: "2.1.0" gives "ART (2.1.0)". Any other prefix is returned unchanged.
        final String vmVersion = System.getProperty("java.vm.version");

        if (vmVersion.startsWith("1.")) {
            return String.format(Locale.ENGLISH, "Dalvik (%s)", vmVersion);
        } else if (vmVersion.startsWith("2.")) {
            return String.format(Locale.ENGLISH, "ART (%s)", vmVersion);
        }

        return vmVersion;
    }

    boolean isLoggedIn() {
        return loginService.isLoggedIn();
    }

    boolean isStaging() {
        return environment.isStaging();
    }

    /**
     * This sets a value for a key.
     * @param key The key that is to be updated.
     * @param value The raw value for the key.
     */
    protected abstract void logValue(final LogKey key, final String value);

    /**
     * @param msg what the app does in general
     */
    @Override
    public abstract void logBreadcrumb(String msg);

}
