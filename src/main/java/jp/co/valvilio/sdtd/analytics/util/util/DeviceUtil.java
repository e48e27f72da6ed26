/*
 * Static helpers that read device, display, battery and carrier details from Build and system
 * services, plus a comma splitter. Most of the context-based helpers accept a null context and
 * return a fallback instead: 0, "0x0", an empty string or -1.
 */
package jp.co.valvilio.sdtd.analytics.util.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceUtil {
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker: manufacturer "Maker" with model "Maker One" gives "Maker
        // One", and with model "One" it also gives "Maker One".
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }

    public static boolean isCharging(Context context) {
        // Registering a null receiver for the sticky battery broadcast returns its last intent
        // without subscribing. A missing status reads as -1 and so counts as not charging.
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(
                Intent.ACTION_BATTERY_CHANGED));
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL;
        return isCharging;
    }

    /**
     * Returns 0 when unknown, 1 for portrait and 2 for landscape.
     */
    public static int getScreenOrientation(Context context) {
        Display display = null;
        int screenOrientation = 0;
        if (context != null) {
            display = ((WindowManager) context.getSystemService(
                    Context.WINDOW_SERVICE)).getDefaultDisplay();
        }
        if (display != null) {
            // A square display, with equal width and height, counts as landscape.
            if (display.getWidth() < display.getHeight()) {
                screenOrientation = 1;
            } else {
                screenOrientation = 2;
            }
        }

        return screenOrientation;
    }

    public static String getNetworkOperatorName(Context context) {
        TelephonyManager telephonyManager = null;
        if (context != null) {
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        }
        if (telephonyManager != null) {
            return telephonyManager.getNetworkOperatorName();
        } else {
            return "";
        }
    }

    public static String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getScreenResolution(Context context) {
        int width = 0;
        int height = 0;
        Display display = null;

        if (context != null) {
            display = ((WindowManager) context.getSystemService(
                    Context.WINDOW_SERVICE)).getDefaultDisplay();
        }
        if (display != null) {
            width = display.getWidth();
            height = display.getHeight();
        }

        // Example: a 720 by 1280 display gives "720x1280"; with no context the result is "0x0".
        return Integer.toString(width) + "x" + Integer.toString(height);
    }

    public static double getBatteryLevel(Context context) {
        double batteryLevel = -1;
        Intent intent = null;
        int level = 0;
        int scale = 0;

        if (context != null) {
            intent = context.registerReceiver(null, new IntentFilter(
                    Intent.ACTION_BATTERY_CHANGED));
        }
        if (intent != null) {
            level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        }
        // Example: level 45 on scale 50 gives 90.0. Missing extras or no context leave -1, which
        // StringUtility.formatOptionalDouble turns into an empty string.
        if (level >= 0 && scale > 0) {
            batteryLevel = 100.0 * level / scale;
        }

        return batteryLevel;
    }

    public static ArrayList<String> splitCsv(String inputString) {
        // Whitespace around each comma is dropped, but not at the two ends, and trailing empty
        // fields vanish: " a , b,c," gives [" a", "b", "c"]. The result is copied into an
        // ArrayList because Arrays.asList returns a fixed-size list.
        List<String> values = Arrays.asList(inputString.split("\\s*,\\s*"));

        ArrayList<String> temp = new ArrayList<String>(values);

        return temp;
    }
}
