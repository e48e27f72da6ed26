/*
 * Static helpers that back the measurement code with state kept in the private preference file
 * "sc_setting": the visitor id, the visit counter, the last seen app version, a short user-agent
 * label, and one pending click point, event and notification context. Position-based lookups turn
 * a list position and search flags into click-point constants. logMeasurementCsv writes chosen
 * public fields of an AppMeasurement as CSV rows. Call getVersionStatus before getVersionEvents,
 * because the latter stores the current version. Call prepareUserAgent before getUserAgent, which
 * returns "" until a label has been saved.
 */
package jp.co.valvilio.android.common.sitecatalyst;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.omniture.AppMeasurement;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.AndroidUtils;
import jp.co.valvilio.android.common.DbUtils;
import jp.co.valvilio.android.common.NetworkUtils;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.bean.ViewModeType;
import jp.co.valvilio.android.common.guava.Splitter;
import jp.co.valvilio.android.common.misc.CSV;

/**
 * Helper utilities for SiteCatalyst measurement.
 */
public class AppMeasurementHelper {

    /**
     * Version name cached for the life of the process; it is filled on the first getAppVersion
     * call and reused after that.
     */
    protected static String appVersion = null;

    /**
     * Reads the flag from the app-wide config on each call, so config changes take effect without
     * restarting the process.
     */
    public static boolean isTrackingEnabled() {
        return Services.getConfigManager().getConfig().isTrackingEnabled();
    }

    /**
     * prepare userAgent
     *
     * @return prepare result
     */
    public static int prepareUserAgent(final Context context) {
        // Result codes: 2 means a label was already stored, 1 means it was built and saved on this
        // call, and 0 means the save was posted to the main thread and may not be done when this
        // method returns.
        int flag;
        if (!TextUtils.isEmpty(getScPreferences(context).getString("userAgent", null))) {
            // exist
            flag = 2;
        } else if (Async.isOnMainThread()) {
            saveUserAgent(context);
            flag = 1;
        } else {
            // the WebView has to be created on the main thread
            Handler handler = new Handler(Looper.getMainLooper());
            // The posted work runs later on the main looper, so a caller on a worker thread can't
            // rely on getUserAgent returning the new label right away.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    saveUserAgentNow(context);
                }
            });
            flag = 0;
        }
        return flag;
    }

    /**
     * prepare userAgent now
     */
    static void saveUserAgentNow(Context context) {
        saveUserAgent(context);
    }

    /**
     * get network status
     *
     * @param context context
     * @return if network is available, return true, otherwise false
     */
    static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /**
     * Every value this class persists lives in this one private file, so the keys used below all
     * share one namespace.
     */
    static SharedPreferences getScPreferences(Context context) {
        return context.getSharedPreferences("sc_setting", Context.MODE_PRIVATE);
    }

    /**
     * Returns the cached value when one is set; otherwise it asks AndroidUtils for the version
     * name and caches that result.
     */
    static String getAppVersion(Context context) {
        if (appVersion != null) {
            return appVersion;
        }
        appVersion = AndroidUtils.getVersionName(context);
        return appVersion;
    }

    /**
     * The install state against the version that getVersionEvents stored last: "install" when none
     * is stored, "update" when it differs from this version, else "launch". It is read before
     * getVersionEvents, which stores this version.
     */
    static String getVersionStatus(Context context) {
        String prefVersion = getScPreferences(context).getString("version", "0");
        if (prefVersion.equals("0")) {
            return "install";
        }
        // Example: stored "1.2" and current "1.3" give "update"; stored "1.3" and current "1.3"
        // give "launch".
        return prefVersion.equals(getAppVersion(context)) ? "launch" : "update";
    }

    /**
     * Returns "event1,event2" when no version is stored yet, "event2" when the stored version is
     * the current one, and "event2,event3" when it differs. The first and third cases store the
     * current version, so a second call in the same version returns only "event2".
     */
    static String getVersionEvents(Context context) {
        String events;
        String ver = getAppVersion(context);
        SharedPreferences prefs = getScPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        String prefVersion = prefs.getString("version", "0");
        if (prefVersion.equals("0")) {
            editor.putString("version", ver);
            events = "event1,event2";

        } else if (prefVersion.equals(ver)) {
            events = "event2";

        } else {
            editor.putString("version", ver);
            events = "event2,event3";
        }
        // The commit runs on every path, even when nothing was put, so the editor never holds
        // unsaved changes.
        editor.commit();
        return events;
    }

    /**
     * Returns the visit count and restarts the 30-minute window on every call. Returns "" for a
     * null context.
     */
    static String getVisitNumber(Context context) {
        if (context == null) {
            return "";
        }

        SharedPreferences prefs = getScPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        final long NUM_MILLI_SEC_PER_SECOND = 1000L;
        final long NUM_MILLI_SEC_PER_MINUTE = 60 * NUM_MILLI_SEC_PER_SECOND;
        final long APPEFFECT_VISIT_TIME_LIMIT = 30 * NUM_MILLI_SEC_PER_MINUTE;
        final long STATUS_FALSE = 0;

        long currentTime = System.currentTimeMillis();
        long lastVisit = prefs.getLong("lastvisit", STATUS_FALSE);

        String visitnumStr;
        int visitnum = prefs.getInt("vnum", 0);
        if (lastVisit != STATUS_FALSE) {
            // A gap of more than 30 minutes starts a new visit. Example: with a last visit at
            // 10:00, a call at 10:45 is a 45-minute gap, so a count of 3 becomes 4. A call at
            // 10:20 keeps 3. Calls that each come within 30 minutes of the previous one never
            // raise the count.
            if (currentTime - lastVisit > APPEFFECT_VISIT_TIME_LIMIT) {
                visitnum = visitnum + 1;
                editor.putInt("vnum", visitnum);
            }
            visitnumStr = Integer.toString(visitnum);

        } else {
            // No last-visit time is stored, so this is the first visit and the counter starts at
            // 1.
            visitnumStr = "1";
            editor.putInt("vnum", 1);
        }

        // The time is stored on every call, not only when a new visit starts, so the window is
        // measured from the most recent call.
        editor.putLong("lastvisit", currentTime);
        editor.commit();

        return visitnumStr;
    }

    /**
     * generate uuid
     *
     * @return uuid
     */
    static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * convert to md5 hex string
     *
     * @param key key
     * @return md5 hex string
     */
    static String md5Hex(String key) {
        // Hashes the bytes of key, using the platform default charset, and writes each of the 16
        // digest bytes as two lowercase hex digits, giving 32 characters.
        MessageDigest algorithm;
        try {
            algorithm = MessageDigest.getInstance("MD5");
            algorithm.update(key.getBytes());
            byte[] encodedKey = algorithm.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < encodedKey.length; i++) {
                // Masking with 0xFF stops sign extension. The byte -1 becomes 255 and prints as
                // "ff", not as "ffffffff".
                hexString.append(String.format(Locale.ENGLISH, "%02x", 0xFF & encodedKey[i]));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 provider surfaces as an unchecked IllegalArgumentException that wraps
            // the original exception.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * get half hour timestamp. format: HH:mm
     *
     * @return timestamp
     */
    static String getHalfHourTimestamp() {
        // Uses the device's default time zone, so the result is local wall-clock time.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTime(new Date());

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        String hourString = "";
        if (hour < 10) {
            hourString = "0" + Integer.toString(hour);
        } else {
            hourString = Integer.toString(hour);
        }

        // Rounds down to the half hour. Example: 9:47 gives "09:30" and 14:05 gives "14:00".
        if (minute < 30) {
            hourString += ":00";
        } else {
            hourString += ":30";
        }
        return hourString;
    }

    /**
     * get visitor id
     *
     * @param context context
     * @return visitor id
     */
    public static String getVisitorId(Context context) {
        // Returns "" for a null context. Otherwise the id is created once as the MD5 hex of a
        // random UUID and stored under "visitor", so later calls return the same 32-character
        // value.
        if (context == null) {
            return "";
        }
        SharedPreferences prefs = getScPreferences(context);
        String visitorId = prefs.getString("visitor", null);
        if (TextUtils.isEmpty(visitorId)) {
            String uuid = generateUuid();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("visitor", md5Hex(uuid));
            editor.commit();
            // Reads the id back from preferences after the commit, so the value returned is the
            // one that was stored.
            visitorId = prefs.getString("visitor", null);
        }
        return visitorId;
    }

    /**
     * reset sitecatalyst measurement
     *
     * @param s measurement
     */
    static void resetMeasurement(AppMeasurement s) {
        s.clearPageVariables();
        s.clearLinkTrackingSwitches();
    }

    /**
     * get UserAgent
     *
     * @param context context
     * @return UserAgent
     */
    static String getUserAgent(Context context) {
        // Returns "" until prepareUserAgent or saveUserAgentNow has stored a label.
        String userAgent = getScPreferences(context).getString("userAgent", null);

        return (userAgent == null) ? "" : userAgent;
    }

    /**
     * get for search click point
     *
     * @param searchLastPosition  search last position
     * @param isCPC               is CPC
     * @param isSuperSale         is SuperSale
     * @param isImmediatePurchase is HybridSearch
     * @return for search click point
     */
    static AppEffectClickPointEnum getSearchClickPoint(int searchLastPosition, boolean isCPC, boolean isSuperSale, boolean isImmediatePurchase) {

        // Position selects the list number: 0 and 4 map to 1, 1 to 5, 2 to 4, 3 to 3, and any
        // other value to 1. CPC is checked before SuperSale. For non-CPC hybrid searches,
        // SuperSale makes no difference. Example: position 2, not CPC, SuperSale, not immediate
        // purchase gives SUPER_SALE_SEARCH_RESULT_LIST_4.
        AppEffectClickPointEnum sam = AppEffectClickPointEnum.SEARCH_RESULT_LIST_1;

        switch (searchLastPosition) {
        case 0:
            if (isCPC) {
                // CPC search
                sam = (isImmediatePurchase) ? AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_LIST_CPC1 : AppEffectClickPointEnum.SEARCH_RESULT_LIST_CPC1;

            } else if (!isSuperSale) {
                // normal search
                sam = (isImmediatePurchase) ? AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_ITEM_LIST_1 : AppEffectClickPointEnum.SEARCH_RESULT_LIST_1;

            } else {
                // SuperSale search
                sam = (isImmediatePurchase) ? AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_ITEM_LIST_1 : AppEffectClickPointEnum.SUPER_SALE_SEARCH_RESULT_LIST_1;
            }
            break;

        case 1:
            if (isCPC) {
                // CPC search
                sam = (isImmediatePurchase) ? AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_LIST_CPC5 : AppEffectClickPointEnum.SEARCH_RESULT_LIST_CPC5;

            } else if (!isSuperSale) {
                // normal search
                sam = (isImmediatePurchase) ? AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_ITEM_LIST_5 : AppEffectClickPointEnum.SEARCH_RESULT_LIST_5;

            } else {
                // SuperSale search
                sam = (isImmediatePurchase) ? AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_ITEM_LIST_5 : AppEffectClickPointEnum.SUPER_SALE_SEARCH_RESULT_LIST_5;
            }
            break;

        case 2:
            if (isCPC) {
                // CPC search
                sam = (isImmediatePurchase) ? AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_LIST_CPC4 : AppEffectClickPointEnum.SEARCH_RESULT_LIST_CPC4;

            } else if (!isSuperSale) {
                // normal search
                sam = (isImmediatePurchase) ? AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_ITEM_LIST_4 : AppEffectClickPointEnum.SEARCH_RESULT_LIST_4;

            } else {
                // SuperSale search
                sam = (isImmediatePurchase) ? AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_ITEM_LIST_4 : AppEffectClickPointEnum.SUPER_SALE_SEARCH_RESULT_LIST_4;
            }
            break;

        case 3:
            if (isCPC) {
                // CPC search
                sam = (isImmediatePurchase) ? AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_LIST_CPC3 : AppEffectClickPointEnum.SEARCH_RESULT_LIST_CPC3;

            } else if (!isSuperSale) {
                // normal search
                sam = (isImmediatePurchase) ? AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_ITEM_LIST_3 : AppEffectClickPointEnum.SEARCH_RESULT_LIST_3;

            } else {
                // SuperSale search
                sam = (isImmediatePurchase) ? AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_ITEM_LIST_3 : AppEffectClickPointEnum.SUPER_SALE_SEARCH_RESULT_LIST_3;
            }
            break;

        case 4:
        default:
            if (isCPC) {
                // CPC search
                sam = (isImmediatePurchase) ? AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_LIST_CPC1 : AppEffectClickPointEnum.SEARCH_RESULT_LIST_CPC1;

            } else if (!isSuperSale) {
                // normal search
                sam = (isImmediatePurchase) ? AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_ITEM_LIST_1 : AppEffectClickPointEnum.SEARCH_RESULT_LIST_1;

            } else {
                // SuperSale search
                sam = (isImmediatePurchase) ? AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_ITEM_LIST_1 : AppEffectClickPointEnum.SUPER_SALE_SEARCH_RESULT_LIST_1;
            }
            break;
        }

        return sam;
    }

    /**
     * get for product click point
     *
     * @param ibaProductLastPosition ibaproduc last position
     * @return for product click point
     */
    static AppEffectClickPointEnum getProductClickPoint(int ibaProductLastPosition) {
        // Uses the same position-to-number mapping as getSearchClickPoint: 0 gives 1, 1 gives 5, 2
        // gives 4, 3 gives 3, and anything else gives 1.
        AppEffectClickPointEnum sam = AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_LIST_PRODUCT_1;
        switch (ibaProductLastPosition) {
        case 0:
            sam = AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_LIST_PRODUCT_1;
            break;
        case 1:
            sam = AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_LIST_PRODUCT_5;
            break;
        case 2:
            sam = AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_LIST_PRODUCT_4;
            break;
        case 3:
            sam = AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_LIST_PRODUCT_3;
            break;
        default:
            sam = AppEffectClickPointEnum.HYBRID_SEARCH_RESULT_LIST_PRODUCT_1;
            break;
        }
        return sam;
    }

    /**
     * save click point
     *
     * @param context context
     * @param cpoint  click point
     * @param params  params
     */
    static void saveClickPoint(Context context, AppEffectClickPointEnum cpoint, String... params) {
        // Stores one pending click point. A later save replaces both the name and the params, and
        // loadClickPoint and loadClickPointParams read them back.
        SharedPreferences prefs = getScPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("sc_click_point", cpoint.name());

        List<String> paramList = Arrays.asList(params);
        // The params are joined by DbUtils.join and must be read back with DbUtils.split in
        // loadClickPointParams.
        editor.putString("sc_click_point_params", DbUtils.join(paramList));

        editor.commit();
    }

    /**
     * clear click point
     *
     * @param context context
     */
    static void clearClickPoint(Context context) {
        SharedPreferences prefs = getScPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("sc_click_point");
        editor.remove("sc_click_point_params");
        editor.commit();
    }

    /**
     * load click point
     *
     * @param context context
     * @return return loaded click point
     */
    static AppEffectClickPointEnum loadClickPoint(Context context) {
        // Returns null when nothing is stored or when the stored name matches no current constant,
        // because valueOf throws in that case and the exception is dropped.
        AppEffectClickPointEnum cpoint = null;
        SharedPreferences prefs = getScPreferences(context);
        String name = prefs.getString("sc_click_point", null);
        if (name != null) {
            try {
                cpoint = AppEffectClickPointEnum.valueOf(name);
            } catch (IllegalArgumentException e) {
                // do nothing
            }
        }
        return cpoint;
    }

    /**
     * load click point params
     *
     * @param context context
     * @return params
     */
    static String[] loadClickPointParams(Context context) {
        SharedPreferences prefs = getScPreferences(context);
        String paramText = prefs.getString("sc_click_point_params", null);

        // A null result from DbUtils.split becomes an empty array, so callers never receive null.
        List<String> paramList = DbUtils.split(paramText);
        if (paramList == null) {
            return new String[0];
        }

        return paramList.toArray(new String[paramList.size()]);
    }

    static void saveEvent(Context context, AppEffectEventEnum event) {
        SharedPreferences prefs = getScPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("sc_event", event.name());
        editor.commit();
    }

    @Nullable
    static AppEffectEventEnum loadEvent(Context context) {
        AppEffectEventEnum event = null;
        SharedPreferences prefs = getScPreferences(context);
        String name = prefs.getString("sc_event", null);
        if (name != null) {
            try {
                event = AppEffectEventEnum.valueOf(name);
            } catch (IllegalArgumentException e) {
                // do nothing
            }
        }
        return event;
    }

    static void clearEvent(Context context) {
        SharedPreferences prefs = getScPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        editor.remove("sc_event");
        editor.commit();
    }

    static void clearOutOfAppNotification(Context context) {
        SharedPreferences prefs = getScPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        editor.remove("sc_by_out_of_app_notification");
        editor.commit();
    }

    static void saveOutOfAppNotification(Context context, boolean outOfAppNotification) {
        SharedPreferences prefs = getScPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("sc_by_out_of_app_notification", outOfAppNotification);
        editor.commit();
    }

    static boolean isOutOfAppNotification(Context context) {
        SharedPreferences prefs = getScPreferences(context);
        // Defaults to false when the flag was never saved or has been cleared.
        boolean outOfAppNotification = prefs.getBoolean("sc_by_out_of_app_notification", false);
        return outOfAppNotification;
    }

    static void clearNotificationUrl(Context context) {
        SharedPreferences prefs = getScPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("sc_notification_url");
        editor.commit();
    }

    static String loadNotificationUrl(Context context) {
        SharedPreferences prefs = getScPreferences(context);
        // Defaults to "" rather than null when no URL is stored, and the event param below behaves
        // the same way.
        String notificationUrl = prefs.getString("sc_notification_url", "");
        return notificationUrl;
    }

    static void saveNotificationUrl(Context context, String notificationUrl) {
        SharedPreferences prefs = getScPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("sc_notification_url", notificationUrl);
        editor.commit();
    }

    static String loadNotificationEventParam(Context context) {
        SharedPreferences prefs = getScPreferences(context);
        String notificationEventParam = prefs.getString("sc_notification_event_param", "");
        return notificationEventParam;
    }

    static void saveNotificationEventParam(Context context, String notificationEventParam) {
        SharedPreferences prefs = getScPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("sc_notification_event_param", notificationEventParam);
        editor.commit();
    }

    static void clearNotificationEventParam(Context context) {
        SharedPreferences prefs = getScPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("sc_notification_event_param");
        editor.commit();
    }

    /**
     * @param sm      sitecatalyst omniture measurement
     * @param label   csv label
     * @param fields  the values that should be logged from the model
     * @param logHead add head information
     */
    static synchronized void logMeasurementCsv(AppMeasurement sm, String label, String fields,
        boolean logHead) {
        // Synchronized on the class, so the blank row, header row and data row from one call are
        // written before another call's rows.
        CSV csv = CSV.getInstance();

        // The field list is split on commas, trimmed, and empty entries are dropped. Example: "
        // pageName, ,channel" gives [pageName, channel].
        List<String> fieldNames = Splitter.on(",")
            .trimResults()
            .omitEmptyStrings()
            .split(fields);

        // With logHead set, a blank row and then a row of the field names are written before the
        // values, so the header lines up with the data row.
        if (logHead) {
            csv.row()
                .build()
                .writeTo(label);

            csv.row()
                .addAll(fieldNames)
                .build()
                .withTag("Sitecatalyst")
                .writeTo(label);
        }

        List<String> row = new ArrayList<>(fieldNames.size());
        for (String field : fieldNames) {
            row.add(readMeasurementField(sm, field));
        }

        csv.row()
            .addAll(row)
            .build()
            .withTag("Sitecatalyst")
            .writeTo(label);
    }

    /**
     * "TIMESTAMP" is the current local time, not a field. Any other name is looked up as a public
     * field of AppMeasurement by reflection, and a null value prints as "null".
     */
    private static String readMeasurementField(AppMeasurement sm, String fieldName) {
        try {
            String value;
            switch (fieldName) {
            case "TIMESTAMP":
                value = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.ENGLISH).format(new Date());
                break;

            default:
                value = String.valueOf(AppMeasurement.class.getField(fieldName)
                    .get(sm));
                break;
            }
            return value;

        } catch (Exception e) {
            Log.e("Sitecatalyst Error", "Error retrieving field '" + fieldName + "': " + e
                .getMessage());
            return "-unknown-";
        }
    }

    /**
     * join string with comma.
     * if second is empty. return only first.
     *
     * @param target target
     * @param add    add
     * @return joined strings
     */
    static String joinWithComma(@Nullable String target, @Nullable String add) {
        // Examples: ("a", "b") gives "a,b"; (null, "b") gives "b"; ("a", null) gives "a"; and
        // (null, "") returns target unchanged, here null.
        if (!TextUtils.isEmpty(add)) {
            if (TextUtils.isEmpty(target)) {
                // if target is empty
                target = add;
            } else {
                target = target + "," + add;
            }
        }
        return target;
    }

    /**
     * save userAgent
     *
     * @param context Context
     */
    private static void saveUserAgent(Context context) {
        // Get userAgent
        WebView webView = new WebView(context);
        WebSettings webSettings = webView.getSettings();

        // split os version *user agent example*
        // Android 4.2.1 Nexus7 :
        // Mozilla/5.0 (Linux; Android 4.2.1; Nexus 7 Build/JOP40D) AppleWebKit/535.19
        // (KHTML, like Gecko) Chrome/18.0.1025.166 Safari/535.19
        // Android 4.1.1 GALAXY SII :
        // Mozilla/5.0 (Linux; U; Android 4.1.1; ja-jp; SC-02C Build/JRO03C)
        // AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30
        String userAgentString = webSettings.getUserAgentString();
        // Takes the text from "Android" onward. If the string has no "Android", this stays "" and
        // the label becomes "Android:Tablet".
        String androidDetail = "";
        if (userAgentString.contains("Android")) {
            androidDetail = userAgentString.substring(userAgentString.indexOf("Android"));
        }
        String androidKey = "Android";
        if (androidDetail.contains(";")) {
            // The Android key is the text up to the first ";". Example: "Android 4.2.1; Nexus 7
            // Build/JOP40D) ..." gives "Android 4.2.1", which becomes "Android4.2.1" once spaces
            // are removed.
            androidKey = androidDetail.substring(0, androidDetail.indexOf(";"));
        }

        StringBuilder builder = new StringBuilder();
        builder.append(androidKey.replace(" ", ""));
        builder.append(":");
        // "Mobile" anywhere after "Android" marks a phone. The second sample above gives
        // "Android4.1.1:SP", and the Nexus 7 sample gives "Android4.2.1:Tablet".
        if (androidDetail.contains("Mobile")) {
            builder.append("SP");
        } else {
            builder.append("Tablet");
        }
        String userAgent = builder.toString();

        // save
        SharedPreferences pref = getScPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("userAgent", userAgent);
        editor.commit();
    }

    public static String getViewModeName(@NonNull ViewModeType viewModeType) {
        switch (viewModeType) {
        case LIST:
            return "list";
        case GRID_BIG:
            return "grid3";
        case GRID_SMALL:
            return "grid5";
        }
        // Any constant not matched above gives null.
        return null;
    }
}
