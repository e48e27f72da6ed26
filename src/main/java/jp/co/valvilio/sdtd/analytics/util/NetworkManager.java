/*
 * Reports whether the device is online and sorts the active network into coarse speed classes.
 * getInstance should be called with a non-null context first: it stores the context, the
 * ACCESS_NETWORK_STATE permission result and the ConnectivityManager in static fields that
 * isNetworkConnected and getNetworkType then read. On API levels below 14 it also registers a
 * NetworkStateMonitor that reports background-data changes back through setBackgroundDataEnabled.
 * Each call returns the same shared instance, except that it returns null when no
 * ConnectivityManager is available.
 */
package jp.co.valvilio.sdtd.analytics.util;

import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

public class NetworkManager implements NetworkStateMonitor.OnBackgroundDataMonitorChangeListener {
    private boolean backgroundDataEnabled = true;
    /**
     * Keeps repeated getInstance calls from registering a second receiver.
     */
    private boolean backgroundListenerRegistered = false;

    private static ConnectivityManager connectivityManager;

    private static NetworkManager instance = new NetworkManager();
    private static Context context;

    private static int unknownNetworkType = -1;

    /**
     * Starts at -1, which is not PERMISSION_GRANTED (0), so until getInstance runs with a non-null
     * context, getNetworkType reports -1.
     */
    private static int networkPermission = -1;

    /**
     * Function to return instance of NetworkManager
     * @return the shared instance, or null if no ConnectivityManager is available
     */
    public static NetworkManager getInstance(Context context) {

        // Each call replaces the shared context, even with null; a null context skips the setup
        // below and returns the instance as it was.
        NetworkManager.context = context;

        if (NetworkManager.context != null) {
            networkPermission = NetworkManager.context.getPackageManager()
                    .checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, NetworkManager.context.getPackageName());

            connectivityManager = (ConnectivityManager)NetworkManager.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return null;
            }
            instance.registerBackgroundListener();
        }
        return instance;
    }

    /**
     * Register for background data setting changes on API levels below 14
     */
    private void registerBackgroundListener() {

        if (android.os.Build.VERSION.SDK_INT < 14) {
            // Seeds the flag with the current setting before listening for changes to it.
            backgroundDataEnabled = connectivityManager.getBackgroundDataSetting();
            IntentFilter bdsIntentFilter = new IntentFilter();
            bdsIntentFilter.addAction(ConnectivityManager.ACTION_BACKGROUND_DATA_SETTING_CHANGED);

            if (!backgroundListenerRegistered) {
                NetworkStateMonitor networkStateChangeReceiver = new NetworkStateMonitor(this);
                // The receiver is registered on the application context, so it is not tied to the
                // context passed into getInstance.
                NetworkManager.context.getApplicationContext().registerReceiver(networkStateChangeReceiver,bdsIntentFilter);
                backgroundListenerRegistered = true;
            }
        }
    }

    /**
     * Returns boolean indicating connection status
     * @return boolean
     */
    public boolean isNetworkConnected() {
        // Looks up the ConnectivityManager again from the stored context rather than using the
        // static one; a network that is still connecting also counts as connected.
        ConnectivityManager connectivityManager = (ConnectivityManager)NetworkManager.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return ((connectivityManager.getActiveNetworkInfo() != null) && (connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting()));
    }


    /**
     * Returns the type of active network
     * @return int network type: 1 for Wi-Fi, 2 for slower mobile, 3 for faster mobile, -1 if unknown
     */
    public int getNetworkType() {
        int type = unknownNetworkType;

        NetworkInfo activeNetwork = null;
        if (networkPermission == PackageManager.PERMISSION_GRANTED) {
            activeNetwork = connectivityManager.getActiveNetworkInfo();
        } else {
            LogUtil.warn(getClass(), "Application does not have ACCESS_NETWORK_STATE Permission");
        }

        // Without the permission, activeNetwork stays null and the result is -1.
        if (activeNetwork == null) {
            type = unknownNetworkType;
        } else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
            type = 1;
        } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Mobile subtypes are bucketed: for example, HSDPA gives 3 and EDGE gives 2; any
            // subtype not listed here, including unknown, gives -1.
            switch (activeNetwork.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    type = 2;
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    type = 3;
                    break;
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    type = unknownNetworkType;
                    break;
                default:
                    type = unknownNetworkType;
                    break;
            }
        }
        return type;
    }

    @Override
    public void setBackgroundDataEnabled(boolean isEnabled) {
        // Called by NetworkStateMonitor when the background-data setting changes.
        backgroundDataEnabled = isEnabled;
    }
}
