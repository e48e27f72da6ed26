package unnamed

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * NetworkMonitor provides simplified access to information about the current state of the network.
 *
 * @param context Android Context
 * @param capabilities Initial [NetworkCapabilities] state
 */
class NetworkMonitor(context: Context, capabilities: NetworkCapabilities?) {

    constructor(context: Context) : this(context, null)

    private val analytics = com.valvilio.tech.mobile.analytics.Logger()
    /**
     * The application context is kept so this monitor does not hold on to an Activity.
     */
    private val context: Context = context.applicationContext
    /**
     * Atomic holders because the network callbacks write these from a ConnectivityManager thread,
     * not the caller's.
     */
    private val capabilities = AtomicReference<NetworkCapabilities?>(capabilities)
    /**
     * Stays false until onAvailable fires, even when a network already exists at start.
     */
    private val connected = AtomicBoolean(false)
    private val networkCallback = AtomicReference<ConnectivityManager.NetworkCallback?>(null)
    private val availableNetworks = ConcurrentHashMap.newKeySet<Network>()
    private val networkCapabilities = ConcurrentHashMap<Network, NetworkCapabilities>()

    /**
     * This will only be effective if your application has ACCESS_NETWORK_STATE permission
     */
    fun startMonitoring() {
        // This will only be effective if your application has ACCESS_NETWORK_STATE permission
        if (with(PermissionChecker) { context.hasPermission(Manifest.permission.ACCESS_NETWORK_STATE) }) {
            // Without the permission nothing is registered and the initial state stays. On failure
            // the state is cleared before rethrowing, so the monitor reports disconnected with no
            // capabilities.
            try {
                registerCallback()
            } catch (ex: Exception) {
                analytics.debugCaused("Network callback registration failed", ex)
                connected.set(false)
                capabilities.set(null)
                throw ex
            }
        }
    }

    /**
     * Indicates whether a monitored network is currently available
     *
     * @return true if connected, otherwise false
     */
    fun isConnected(): Boolean {
        return connected.get()
    }

    /**
     * NetworkCapabilities used to indicate states of network to determine
     * what kind of connectivity currently available
     *
     * @see [NetworkCapabilities]
     *
     * @return an object of [NetworkCapabilities]
     */
    fun getCapabilities(): NetworkCapabilities? {
        return capabilities.get()
    }

    fun registerCallback() {
        // Only Wi-Fi or cellular networks match; other transports never change the state.
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Each call replaces the previous callback registration.
        networkCallback.getAndSet(null)?.let { connectivityManager.unregisterNetworkCallback(it) }
        availableNetworks.clear()
        networkCapabilities.clear()
        val callback =
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    availableNetworks.add(network)
                    connected.set(true)
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    capabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, capabilities)
                    // The qualifier is needed because the parameter shadows the field of the same
                    // name.
                    networkCapabilities[network] = capabilities
                    this@NetworkMonitor.capabilities.set(capabilities)
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    availableNetworks.remove(network)
                    networkCapabilities.remove(network)
                    // onLost has no capabilities parameter, so the field falls back to a remaining
                    // network's capabilities, or is cleared when none remains.
                    if (availableNetworks.isEmpty()) {
                        connected.set(false)
                        capabilities.set(null)
                    } else {
                        capabilities.set(networkCapabilities.values.firstOrNull())
                    }
                }
            }
        connectivityManager.registerNetworkCallback(networkRequest, callback)
        networkCallback.set(callback)
    }
}
