/*
 * Publishes whether a default network is available into ConnectivityState.isNetworkConnected.
 * onCreate registers networkCallback as the default network callback, and onDestroy unregisters
 * it. Each event cancels the opposite pending runnable on the main-looper handler and schedules
 * its own after DEBOUNCE_DURATION, so only the last event in a burst is published.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.ichiba.framework.state.ConnectivityState

class ConnectivityApplicationLifecycleObserver(
    private val application: Context,
    private val connectivityState: ConnectivityState
) : ApplicationLifecycleObserver {

    /**
     * Bound to the main looper, so markConnected and markDisconnected always run on the main
     * thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    // Connectivity changes are debounced so that quick flips only publish the last state.
    private val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Logger.d("onAvailable: $network")
            // Example: onLost at 0 ms and onAvailable at 200 ms cancel the false write, and true
            // is set at 700 ms.
            handler.removeCallbacks(disconnectedRunnable)
            handler.postDelayed(connectedRunnable, DEBOUNCE_DURATION)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Logger.d("onLost: $network")
            handler.removeCallbacks(connectedRunnable)
            handler.postDelayed(disconnectedRunnable, DEBOUNCE_DURATION)
        }
    }

    /**
     * These runnables are declared after networkCallback, but they are only read when a network
     * event arrives after registration, by which point construction has finished.
     */
    private val connectedRunnable: Runnable = Runnable(this::markConnected)

    private val disconnectedRunnable: Runnable = Runnable(this::markDisconnected)

    private fun markConnected() {
        connectivityState.isNetworkConnected.value = true
    }

    private fun markDisconnected() {
        connectivityState.isNetworkConnected.value = false
    }

    override fun onCreate(owner: LifecycleOwner) {
        application.getSystemService(ConnectivityManager::class.java).registerDefaultNetworkCallback(networkCallback)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        application.getSystemService(ConnectivityManager::class.java).unregisterNetworkCallback(networkCallback)
    }

    companion object {

        private const val DEBOUNCE_DURATION = 500L
    }
}
