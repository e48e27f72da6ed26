package jp.co.valvilio.sdtd.analytics.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

/**
 * Static helpers that read device, display, battery and carrier state.
 */
public class DeviceUtil {

    @SuppressWarnings("unused")
    private static final String tag = DeviceUtil.class.getSimpleName();

    /**
     * Returns manufacturer + model, or only the model if it already starts with the manufacturer
     *
     * @return String.
     */
    public static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Case-sensitive prefix test: manufacturer "Acme" with model "Acme X1" gives "Acme X1",
        // and with model "X1" also gives "Acme X1".
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }

    /**
     * The battery is charging
     *
     * @return Boolean.
     */
    public static boolean isCharging(Context context) {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // A null receiver only reads the last sticky ACTION_BATTERY_CHANGED broadcast, so nothing
        // stays registered.
        Intent batteryStatus = context.registerReceiver(null, ifilter);
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

        // Both CHARGING and FULL count as true. Any other status gives false, as does -1 when the
        // extra is absent.
        return (status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL);
    }


    /**
     * Returns the orientation: 1 for portrait, 2 for landscape, 0 if unknown
     *
     * @return Integer.
     */
    public static int getScreenOrientation(Context c) {
        Display display = c != null ? ((WindowManager) c.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay() : null;
        if (display != null) {
            // A square display, where width equals height, is reported as 2.
            return display.getWidth() < display.getHeight() ? 1 : 2;
        }
        return 0;
    }

    /**
     * Returns the name of registered Mobile Operator
     *
     * @return String, mobile operator name.
     */
    public static String getCarrierName(Context c) {
        TelephonyManager manager = c != null ? (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE) : null;
        // A null context or a missing telephony service gives an empty string.
        return manager != null ? manager.getNetworkOperatorName() : "";
    }

    /**
     * Returns the Android version including the 'Android ' prefix
     *
     * @return String.
     */
    public static String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /**
     * Returns the screen size
     *
     * @return String, in format WWWWxHHHH (e.g: 1024x768).
     */
    public static String getScreenSize(Context c) {
        int width = 0;
        int height = 0;

        // Without a context both values stay 0, so the result is "0x0".
        Display display = c != null ? ((WindowManager) c.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay() : null;
        if (display != null) {
            width = display.getWidth();
            height = display.getHeight();
        }

        return Integer.toString(width) + "x" + Integer.toString(height);
    }

    /**
     * Returns the value of the current battery level (0, 100) if known or -1
     *
     * @return Double current battery level or -1 (unknown).
     */
    public static double getBatteryLevel(Context context) {
        Intent batteryIntent = null;
        if (context != null) {
            // Same sticky read as isCharging; no receiver is kept.
            batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }

        double rawlevel = -1;
        double scale = -1;

        if (batteryIntent != null) {
            rawlevel = batteryIntent.getIntExtra("level", -1);
            scale = batteryIntent.getIntExtra("scale", -1);
        }

        double level = -1;
        // Both extras must be present and scale must be positive. For example, level 45 of scale
        // 50 gives 90.0. Otherwise the result is -1, which StringUtility.formatDouble turns into
        // an empty string.
        if (rawlevel >= 0 && scale > 0) {
            level = 100 * rawlevel / scale;
        }

        return level;
    }

}
