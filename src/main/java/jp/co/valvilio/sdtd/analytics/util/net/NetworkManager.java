/*
 * Reports whether the device is online and which generation of network is active, through one
 * eagerly created instance. Its Context, ConnectivityManager and permission result are static, and
 * each getInstance call with a non-null context refreshes them. getInstance must run first:
 * isNetworkConnected reads the stored context, and getNetworkType reads the stored permission and
 * ConnectivityManager. On platforms before API 14 the instance also registers a
 * NetworkStateMonitor for the background data broadcast, once, and gets the setting back through
 * setBackgroundDataEnabled.
 */
package jp.co.valvilio.sdtd.analytics.util.net;

import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import jp.co.valvilio.sdtd.analytics.util.NetworkStateMonitor;
import jp.co.valvilio.sdtd.analytics.util.util.LogUtil;

public class NetworkManager implements NetworkStateMonitor.OnBackgroundDataMonitorChangeListener {
    /**
     * Created when the class loads, so every caller of getInstance gets this same object and
     * shares its background-data state.
     */
    private static NetworkManager instance = new NetworkManager();
    private static Context context = null;
    private static ConnectivityManager connectivityManager = null;

    private static int UNKNOWN_TYPE = -1;
    private boolean backgroundDataEnabled = true;
    private NetworkStateMonitor backgroundDataMonitor = null;
    /**
     * Starts at -1, which is PackageManager.PERMISSION_DENIED, so getNetworkType treats the
     * permission as missing until getInstance checks it with a non-null context.
     */
    private static int permissionState = -1;

    /**
     * A null context skips every refresh and returns the existing instance, keeping the previous
     * context, manager and permission result. A null return means the connectivity service could
     * not be obtained.
     */
    public static NetworkManager getInstance(Context applicationContext) {
        context = applicationContext;
        if (context == null) {
            return instance;
        }

        permissionState = context.getPackageManager().checkPermission(
                Manifest.permission.ACCESS_NETWORK_STATE, context.getPackageName());
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return null;
        }

        // Keep track of the system's background data setting.
        instance.initBackgroundDataMonitor();
        return instance;
    }

    private void initBackgroundDataMonitor() {
        /**
         * Background data access is only disabled through ConnectivityManager before API level 14,
         * so only monitor the setting on those versions.
         */
        if(android.os.Build.VERSION.SDK_INT  < 14 && backgroundDataMonitor == null) {
            // Seeds the flag with the current setting before listening, so the flag is correct
            // before any change is broadcast.
            backgroundDataEnabled = connectivityManager.getBackgroundDataSetting();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.BACKGROUND_DATA_SETTING_CHANGED");
            // The null check above keeps this to a single receiver however often getInstance runs.
            backgroundDataMonitor = new NetworkStateMonitor(this);
            Context receiverContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            receiverContext.registerReceiver(backgroundDataMonitor, filter);
        }
    }

    /**
     * Needs getInstance to have stored a non-null context first. With no active network it reports
     * false, and a network that is still connecting counts as connected.
     */
    public static boolean isNetworkConnected(){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() == null) {
            return false;
        } else {
            return cm.getActiveNetworkInfo().isConnectedOrConnecting();
        }
    }

    /**
     * Returns 1 for Wi-Fi, 2 for 2G mobile, 3 for 3G mobile and UNKNOWN_TYPE otherwise.
     */
    public final int getNetworkType() {
        int networkType = NetworkManager.UNKNOWN_TYPE;
        NetworkInfo activeNetwork = null;
        // Without ACCESS_NETWORK_STATE the active network is never queried, so the result falls
        // through to UNKNOWN_TYPE.
        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            activeNetwork = connectivityManager.getActiveNetworkInfo();
        } else {
            LogUtil.logWarning(getClass());
        }

        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Example: a mobile network with subtype HSDPA yields 3 and EDGE yields 2. Any
                // subtype not listed here, such as LTE, falls to the default and yields
                // UNKNOWN_TYPE.
                switch (activeNetwork.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    networkType = UNKNOWN_TYPE;
                    break;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    networkType = 2;
                    break;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    networkType = 2;
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    networkType = 3;
                    break;
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    networkType = 2;
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    networkType = 3;
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    networkType = 3;
                    break;
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    networkType = 2;
                    break;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    networkType = 3;
                    break;
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    networkType = 3;
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    networkType = 3;
                    break;
                default:
                    networkType = UNKNOWN_TYPE;
                    break;
                }
            } else {
                networkType = UNKNOWN_TYPE;
            }
        } else {
            networkType = UNKNOWN_TYPE;
        }
        return networkType;
    }

    /**
     * Listener callback from NetworkStateMonitor; it only records the flag.
     */
    @Override
    public final void setBackgroundDataEnabled(final boolean enabled) {
        backgroundDataEnabled = enabled;
    }
}
