/*
 * Passes connectivity broadcasts on to registered listeners and keeps the last known state. The
 * receiver reads EXTRA_CONNECTED from intents that match the connectivity action, saves it in
 * ConnectivityPreferences, then notifies listeners. On the registering lifecycle event, the saved
 * value is sent again. A screen that has just registered therefore learns the current state
 * without waiting for the next broadcast.
 */
package jp.co.valvilio.ichiba.framework.broadcast.connectivity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference
import jp.co.valvilio.ichiba.framework.broadcast.listener.ConnectivityLocalBroadcastListener
import jp.co.valvilio.lib.broadcast.activity.LocalBroadcast
import jp.co.valvilio.lib.broadcast.activity.LocalBroadcastListener
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
class ConnectivityLocalBroadcast(context: Context) : LocalBroadcast() {
    private val preferences = ConnectivityPreferences(context)
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without the extra are ignored, so the false default on the next line can
            // never overwrite the saved state.
            if (!intent.hasExtra(ConnectivityLocalBroadcastSender.EXTRA_CONNECTED)) return
            val isConnected = intent.getBooleanExtra(ConnectivityLocalBroadcastSender.EXTRA_CONNECTED, false)
            // Saving before notifying lets a later registration send this value again through
            // onLifecycle.
            preferences.connectivity = isConnected
            notifyListeners(isConnected)
        }
    }
    private val filter =
        IntentFilter().apply { addAction(ConnectivityLocalBroadcastSender.BROADCAST_ACTION) }

    override fun getFilter() = filter

    override fun getReceiver() = receiver

    override fun onLifecycle(
        activity: Activity,
        event: Lifecycle.Event,
        listeners: List<WeakReference<LocalBroadcastListener>>
    ) {
        super.onLifecycle(activity, event, listeners)
        if (event == registerLifecycle) {
            notifyListeners(preferences.connectivity)
        }
    }

    private fun notifyListeners(isConnected: Boolean?) {
        // Null means nothing has been saved yet, so there is nothing to send.
        if (isConnected == null) return

        // Listeners whose weak references have been cleared are skipped, and only
        // ConnectivityLocalBroadcastListener implementations are notified.
        listeners.forEach { ref ->
            ref.get()?.let {
                if (it is ConnectivityLocalBroadcastListener) {
                    Logger.d("notify to ${it.javaClass.simpleName}: $isConnected")
                    it.onConnectivityChanged(isConnected)
                }
            }
        }
    }
}
