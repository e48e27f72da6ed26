package jp.co.valvilio.lib.broadcast.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.lang.ref.WeakReference

/**
 * A receiver that an activity registers with [LocalBroadcastManager] at [registerLifecycle] and
 * unregisters at [unregisterLifecycle]; subclasses notify the activity's [listeners].
 */
abstract class LocalBroadcast {

    abstract fun getReceiver(): BroadcastReceiver?

    abstract fun getFilter(): IntentFilter?

    open val registerLifecycle: Lifecycle.Event
        get() = Lifecycle.Event.ON_CREATE

    open val unregisterLifecycle: Lifecycle.Event
        get() = Lifecycle.Event.ON_DESTROY

    /** The listeners handed in by the last [onLifecycle] call. */
    protected var listeners: List<WeakReference<LocalBroadcastListener>> = emptyList()

    open fun onLifecycle(
        activity: Activity,
        event: Lifecycle.Event,
        listeners: List<WeakReference<LocalBroadcastListener>>
    ) {
        this.listeners = listeners
        val receiver = getReceiver() ?: return
        val manager = LocalBroadcastManager.getInstance(activity)
        when (event) {
            registerLifecycle -> getFilter()?.let { manager.registerReceiver(receiver, it) }
            unregisterLifecycle -> manager.unregisterReceiver(receiver)
            else -> Unit
        }
    }
}
