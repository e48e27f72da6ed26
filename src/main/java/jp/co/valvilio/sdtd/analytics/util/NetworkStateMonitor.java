package jp.co.valvilio.sdtd.analytics.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * Tells its listener when the system's background-data setting changes
 * (android.net.conn.BACKGROUND_DATA_SETTING_CHANGED, registered by NetworkManager).
 */
public class NetworkStateMonitor extends BroadcastReceiver {

    /**
     * Receives the new background-data setting.
     */
    public interface OnBackgroundDataMonitorChangeListener {
        void setBackgroundDataEnabled(boolean enabled);
    }

    private final OnBackgroundDataMonitorChangeListener listener;

    public NetworkStateMonitor(final OnBackgroundDataMonitorChangeListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(final Context context, final Intent intent) {
        final ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            listener.setBackgroundDataEnabled(manager.getBackgroundDataSetting());
        }
    }
}
