/*
 * Keeps a Custom Tabs browser service bound while the host activity is resumed and unbound while
 * it is paused, by observing the activity's lifecycle from construction. connect builds a service
 * connection whose callbacks warm the browser up and then store or clear the client, and
 * disconnect drops the connection and client and then unbinds. The stored client is the state that
 * mayLaunchUrls and createIntentBuilder read. Until the service connects they get no session, and
 * the builder is made without one.
 */
package unnamed

import android.content.ComponentName
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Wrapper class around the [CustomTabsServiceConnection] that handles the binding and unbinding
 * of the service to the app. It also lifecycle-observes the [Activity] for the binding-unbinding
 * logic.
 */
internal class CustomTabsConnector(
    private val activity: FragmentActivity,
    private val browserDescriptor: BrowserDescriptor?
) : LifecycleObserver, DefaultLifecycleObserver {
    /**
     * The connected [CustomTabsClient], or null while not connected.
     */
    var customTabsClient: CustomTabsClient? = null
        private set

    /**
     * Non-null from connect until disconnect. disconnect checks it to decide whether there is
     * anything to unbind.
     */
    private var serviceConnection: CustomTabsServiceConnection? = null

    init {
        // The lifecycle brings a new observer up to the current state, so an already resumed
        // activity triggers onResume and therefore connect right away.
        activity.lifecycle.addObserver(this)
    }

    /**
     * Sets the client on the given connector.
     */
    private fun setClient(connector: CustomTabsConnector, client: CustomTabsClient?) {
        connector.customTabsClient = client
    }

    fun connect() {
        // A new connection is built only while no client is held, so a resume while still
        // connected does not bind a second time.
        if (customTabsClient == null) {
            serviceConnection = object : CustomTabsServiceConnection() {

                /**
                 * Relays the client to the enclosing [CustomTabsConnector].
                 */
                private fun setClient(client: CustomTabsClient?) {
                    this@CustomTabsConnector.setClient(this@CustomTabsConnector, client)
                }

                override fun onCustomTabsServiceConnected(
                    componentName: ComponentName,
                    customTabsClient: CustomTabsClient
                ) {
                    // The browser is warmed up before the client is published, so any session
                    // created afterwards talks to a prepared browser.
                    customTabsClient.warmup(0)
                    setClient(customTabsClient)
                }

                override fun onServiceDisconnected(componentName: ComponentName) {
                    // Clearing the client makes mayLaunchUrls return null until the service
                    // connects again.
                    setClient(null)
                }
            }
            serviceConnection?.let {
                val browserDescriptorPackage = browserDescriptor?.packageName
                // With no browser package nothing is bound, yet the connection is still kept; the
                // later unbind of it is absorbed by the catch in disconnect.
                if (browserDescriptorPackage != null) {
                    CustomTabsClient.bindCustomTabsService(activity, browserDescriptorPackage, it)
                }
            }
        }
    }

    fun mayLaunchUrls(vararg possibleUris: Uri): CustomTabsSession? {
        // A fresh session with no callback is created on every call. The result is null whenever
        // no client is connected.
        return customTabsClient?.newSession(null)?.also { session ->
            if (possibleUris.isNotEmpty()) {
                // The first URI is the main hint, and the whole array is also handed to
                // CustomTabsBundles.fromUris to build the bundle of other likely URLs. With no
                // URIs the session is returned without any hint.
                session.mayLaunchUrl(
                    possibleUris[0],
                    null,
                    CustomTabsBundles.fromUris(possibleUris, 1)
                )
            }
        }
    }

    fun createIntentBuilder(vararg possibleUris: Uri): CustomTabsIntent.Builder {
        // The builder is tied to the session from mayLaunchUrls, or to no session when the service
        // is not connected.
        return CustomTabsIntent.Builder(mayLaunchUrls(*possibleUris))
    }

    fun disconnect() {
        // Both fields are cleared before unbinding, so a failed unbind still leaves the connector
        // disconnected and a second call does nothing.
        serviceConnection?.let {
            serviceConnection = null
            customTabsClient = null
            try {
                activity.unbindService(it)
            } catch (e: IllegalArgumentException) {
                // The service was not bound; nothing to unbind.
            }
        }
    }

    /**
     * Together with onResume, this keeps the service bound only while the activity is in the
     * foreground.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        disconnect()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        connect()
    }
}
