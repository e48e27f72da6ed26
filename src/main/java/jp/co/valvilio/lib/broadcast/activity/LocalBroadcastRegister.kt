package jp.co.valvilio.lib.broadcast.activity

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * An activity's local broadcasts and the listeners (view models) that they notify: each lifecycle
 * event of the activity goes to every broadcast, which registers or unregisters its receiver on
 * it, with the listeners registered here. Listeners are held weakly.
 */
class LocalBroadcastRegister(private val broadcasts: List<LocalBroadcast>) : LifecycleEventObserver {

    // The broadcasts keep this list itself, so a listener registered later is notified too.
    private val listeners = mutableListOf<WeakReference<LocalBroadcastListener>>()

    fun attachTo(activity: ComponentActivity) = apply {
        activity.lifecycle.addObserver(this)
    }

    fun register(listener: LocalBroadcastListener) {
        if (listeners.none { it.get() === listener }) {
            listeners.add(WeakReference(listener))
        }
    }

    fun unregister(listener: LocalBroadcastListener) {
        listeners.removeAll { it.get() == null || it.get() === listener }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val activity = source as? Activity ?: return
        broadcasts.forEach { it.onLifecycle(activity, event, listeners) }
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
        }
    }
}
