/*
 * Reads device state for analytics from Android system services and static build fields, always
 * through the application context taken in the constructor. Each getter queries the system afresh.
 * When a service, sticky intent or display is unavailable, a getter falls back to a fixed value
 * such as -1, UNKNOWN, an empty string, false, "0x0" or ORIENTATION_UNDEFINED. The network checks
 * depend on the ACCESS_NETWORK_STATE grant captured once at construction, so a permission granted
 * later is not seen by this instance.
 */
package com.valvilio.tech.mobile.analytics;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Provides device-specific information.
 */
public class DeviceUtil {

    @NonNull
    public final Context context;
    public final boolean hasNetworkPermission;
    @NonNull
    public final ConnectivityManager connectivityManager;
    public final Logger logger = new Logger();

    public DeviceUtil(@NonNull Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context may not be null");
        }

        // Keeping the application context rather than the caller's context avoids holding an
        // activity for the lifetime of this object.
        this.context = context.getApplicationContext();

        // The permission is checked only here; getNetworkType and isNetworkConnected read this
        // flag instead of checking again.
        this.hasNetworkPermission = this.context.getPackageManager()
                .checkPermission(
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        this.context.getPackageName()
                ) == PackageManager.PERMISSION_GRANTED;
        this.connectivityManager = ( ConnectivityManager ) this.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public double getBatteryLevel() {
        double batteryPct = -1;
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns the
        // last battery intent without subscribing to updates.
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        double level = -1;
        int scale = -1;

        if (batteryStatus != null) {
            level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        }

        // Both extras must be valid before dividing, which also prevents division by zero. For
        // example, level 45 with scale 200 gives 22.5, since level is a double; a missing extra
        // leaves the result at -1.
        if (level >= 0 && scale > 0) {
            batteryPct = (level * 100) / scale;
        }

        return batteryPct;
    }

    @NonNull
    public String getNetworkOperatorName() {
        @SuppressLint("HardwareIds") TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String result = "";
        if (telephonyManager != null) {
            result = telephonyManager.getNetworkOperatorName();
        }
        // A null operator name is mapped to an empty string as well, so the method keeps its
        // @NonNull contract.
        if (result == null) {
            result = "";
        }
        return result;
    }

    @NonNull
    public String getLocale() {
        Configuration configuration = context.getResources().getConfiguration();

        @SuppressWarnings("deprecation")
        Locale locale = configuration.locale;

        // Locale.toString yields forms such as en_US.
        return locale.toString();
    }

    @NonNull
    public String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public boolean isCharging() {
        IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryStatus = context.registerReceiver(null, batteryFilter);
        int status = -1;

        if (batteryStatus != null) {
            status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        }

        // The charging and full states both count as charging; a missing intent leaves status at
        // -1, which yields false.
        return status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    @SuppressLint("MissingPermission")
    public boolean isNetworkConnected() {
        boolean connectedOrConnecting = false;
        if (hasNetworkPermission) {
            // Unlike getNetworkType, this method looks the service up again instead of using the
            // connectivityManager field.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;

            if (activeNetwork != null) {
                connectedOrConnecting = activeNetwork.isConnectedOrConnecting();
            }
        }
        return connectedOrConnecting;
    }

    @NonNull
    public String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The manufacturer is prefixed only when the model does not already start with it. For
        // example, manufacturer "Foo" with model "Bar 2" gives "Foo Bar 2", while model "Foo Bar
        // 2" is kept as is.
        if (!model.startsWith(manufacturer)) {
            model = manufacturer + " " + model;
        }
        return model;
    }

    @SuppressLint("MissingPermission")
    public int getNetworkType() {
        // NetworkInfo requires ACCESS_NETWORK_STATE permission
        NetworkInfo activeNetworkInfo = null;
        if (hasNetworkPermission) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } else {
            logger.debug("Application does not have ACCESS_NETWORK_STATE Permission");
        }

        // Make sure info is not null before returning info about the connection
        if (activeNetworkInfo != null) {
            // Wi-Fi is reported directly. For mobile networks only the listed 2G and 3G subtypes
            // are mapped, so any other subtype, such as LTE, falls through to UNKNOWN.
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return NetworkType.TYPE_WIFI;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (activeNetworkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        return NetworkType.TYPE_2G;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        return NetworkType.TYPE_3G;
                }
            }
        }

        // If we cannot get network type properly, return UNKNOWN type
        return NetworkType.UNKNOWN;
    }

    public int getOrientation() {
        int orientation = Configuration.ORIENTATION_UNDEFINED;

        WindowManager windowManager = ( WindowManager ) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager != null ? windowManager.getDefaultDisplay() : null;

        if (display != null) {
            // Orientation is inferred from the display's pixel dimensions, not from the
            // configuration; a square display counts as landscape.
            if (display.getWidth() < display.getHeight()) {
                orientation = Configuration.ORIENTATION_PORTRAIT;
            } else {
                orientation = Configuration.ORIENTATION_LANDSCAPE;
            }
        }

        return orientation;
    }

    /**
     * Returns device screen's pixel width and height separated by an 'x'
     */
    @NonNull
    public String getScreenSize() {
        WindowManager windowManager = ( WindowManager ) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager != null ? windowManager.getDefaultDisplay() : null;

        int width = 0;
        int height = 0;

        if (display != null) {
            width = display.getWidth();
            height = display.getHeight();
        }

        // Without a display the result is "0x0".
        return Integer.toString(width) + "x" + Integer.toString(height);
    }

    @NonNull
    public Float getTimeZoneOffset() {
        // getOffset includes any daylight-saving shift at the current instant. The offset is in
        // milliseconds and is converted to fractional hours; for example, 19800000 ms gives 5.5.
        long milliSecondsPerHour = 1000 * 60 * 60;
        long offset;

        long currentTimeInMillis = Calendar.getInstance().getTimeInMillis();
        TimeZone tz = Calendar.getInstance().getTimeZone();

        offset =  tz.getOffset(currentTimeInMillis);
        float conversion = ( float ) milliSecondsPerHour;
        return ( float ) offset / conversion;
    }

    /**
     * Integer codes returned by getNetworkType. UNKNOWN covers a missing permission, no active
     * network and any unmapped type.
     */
    public interface NetworkType {
        int TYPE_WIFI = 1;
        int TYPE_2G = 2;
        int TYPE_3G = 3;
        int UNKNOWN = -1;
    }

    public interface Orientation {
    }
}
