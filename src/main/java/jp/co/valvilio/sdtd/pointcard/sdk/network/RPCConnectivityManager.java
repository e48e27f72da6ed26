package jp.co.valvilio.sdtd.pointcard.sdk.network;

import android.content.Context;

/**
 * Tells a listener when the device gains or loses a network connection, between
 * {@link #registerNetworkCallback} and {@link #unregisterNetworkCallback}.
 */
public interface RPCConnectivityManager {

    interface ConnectivityChangeListener {
        /**
         * Called on a binder thread, so listeners post to their own thread before touching views.
         */
        void onNetworkConnectedStateChanged(boolean connected);
    }

    void registerNetworkCallback(Context context, ConnectivityChangeListener listener);

    void unregisterNetworkCallback(Context context);
}
