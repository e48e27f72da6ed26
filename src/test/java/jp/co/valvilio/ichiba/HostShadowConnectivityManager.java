package jp.co.valvilio.ichiba;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * The host's part of the network (robolectric.properties names it among the shadows): Android
 * calls a default network callback's onAvailable as soon as it is registered when a default
 * network is up, as the device's is; Robolectric's connectivity manager only keeps the callback.
 * The app's network flag (ConnectivityApplicationLifecycleObserver) is set from that call.
 */
@Implements(ConnectivityManager.class)
public class HostShadowConnectivityManager extends ShadowConnectivityManager {

    @Implementation
    @Override
    protected void registerDefaultNetworkCallback(ConnectivityManager.NetworkCallback callback, Handler handler) {
        super.registerDefaultNetworkCallback(callback, handler);
        Network network = getActiveNetwork();
        NetworkInfo info = getActiveNetworkInfo();
        if (network != null && info != null && info.isConnected()) {
            (handler != null ? handler : new Handler(Looper.getMainLooper())).post(() -> callback.onAvailable(network));
        }
    }
}
