package jp.co.valvilio.androtils.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.ExecutorDelivery;
import com.android.volley.ResponseDelivery;

/**
 * Static library that contains set of network utilities
 *
 */
public final class NetworkUtils {

    private static final String TAG = NetworkUtils.class.getSimpleName();

    private NetworkUtils() {
    }

    /**
     * Creates new instance of the {@link ExecutorDelivery}
     *
     * @return Returns new {@link ExecutorDelivery} response delivery.
     */
    public static ResponseDelivery createResponseDelivery() {
        // Responses are posted through a handler on the main looper, so listeners run on the UI
        // thread.
        return new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    }

    /**
     * Check if there is any connectivity to a network
     *
     * @param context Application's context or Activity's context
     * @return true if there is connectivity
     */
    public static boolean isNetworkAvailable(Context context) {
        // Null check
        if (context == null) {
            // Fails here on a null context rather than inside getSystemService.
            throw new NullPointerException();
        }

        NetworkInfo activeNetInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).
                getActiveNetworkInfo();
        // No active network counts as not connected.
        return activeNetInfo != null ? activeNetInfo.isConnected() : false;
    }

    /**
     * Check wifi connectivity state
     *
     * @param context Application's context or Activity's context
     * @return true if connected, false otherwise
     */
    public static boolean isWifiConnected(Context context) {
        // Null check
        if (context == null) {
            throw new NullPointerException();
        }

        NetworkInfo wifiNetInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A null result for the Wi-Fi type is reported as not connected.
        return wifiNetInfo != null ? wifiNetInfo.isConnected() : false;
    }
}
