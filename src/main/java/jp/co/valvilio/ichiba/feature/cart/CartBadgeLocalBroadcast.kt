/*
 * Relays cart badge counts from a broadcast to registered listeners, keyed to activity lifecycle
 * events. The receiver saves each incoming count in CartBadgeRefreshPreferences before notifying
 * listeners. On ON_START the refresh work is enqueued and the saved count is replayed, so a screen
 * that starts late still shows the last known count. On ON_STOP the refresh work is cancelled.
 */
package jp.co.valvilio.ichiba.feature.cart

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference
import jp.co.valvilio.ichiba.framework.broadcast.listener.CartBadgeLocalBroadcastListener
import jp.co.valvilio.ichiba.framework.scheduletask.SchedulerFactory
import jp.co.valvilio.ichiba.framework.scheduletask.scheduler.CartBadgeRefreshScheduler
import jp.co.valvilio.lib.broadcast.activity.LocalBroadcast
import jp.co.valvilio.lib.broadcast.activity.LocalBroadcastListener
import jp.co.valvilio.lib.logger.Logger

internal class CartBadgeLocalBroadcast(
    context: Context,
    private val schedulerFactory: SchedulerFactory
) : LocalBroadcast() {

    private val refreshPreferences = CartBadgeRefreshPreferences(context)

    private val registerEvent: Lifecycle.Event = Lifecycle.Event.ON_START
    private val unregisterEvent: Lifecycle.Event = Lifecycle.Event.ON_STOP

    // Saves the received count and forwards it to the registered listeners.
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // If the extra is missing, the default 0 is saved and sent out like a real count.
            val count = intent.getIntExtra("EXTRA_COUNT", 0)
            refreshPreferences.saveBadgeCount(count)
            notifyListeners(count)
        }
    }

    private val filter: IntentFilter = IntentFilter().also {
        // The action must match the one CartBadgeLocalBroadcastSenderImpl puts in its intents, or
        // no counts arrive.
        it.addAction("jp.co.valvilio.ichiba.CART_BADGE_CHANGED")
    }

    override val registerLifecycle: Lifecycle.Event
        get() = registerEvent

    override val unregisterLifecycle: Lifecycle.Event
        get() = unregisterEvent

    override fun getReceiver(): BroadcastReceiver {
        return receiver
    }

    override fun getFilter(): IntentFilter {
        return filter
    }

    @VisibleForTesting
    fun notifyListeners(count: Int) {
        // Each entry is a weak reference. A collected listener returns null from get() and fails
        // the type check, so it is skipped, as is any listener of another type.
        listeners.forEach {
            val listener = it.get()
            if (listener is CartBadgeLocalBroadcastListener) {
                Logger.d("notify to " + listener::class.java.simpleName + ": " + count)
                listener.onCartBadgeCountChanged(count)
            }
        }
    }

    override fun onLifecycle(activity: Activity, event: Lifecycle.Event, listeners: List<WeakReference<LocalBroadcastListener>>) {
        // The base handling runs first, and then this class adds its scheduling and replay.
        super.onLifecycle(activity, event, listeners)

        if (event == registerLifecycle) {
            // If the factory has no such scheduler, nothing is enqueued, but the saved count is
            // still replayed.
            schedulerFactory.get(CartBadgeRefreshScheduler::class.java)?.enqueueWork(activity)
            notifyListeners(refreshPreferences.loadBadgeCount())
        } else if (event == unregisterLifecycle) {
            // Only work enqueued for this activity is cancelled, which pairs with the enqueue on
            // the start event.
            schedulerFactory.get(CartBadgeRefreshScheduler::class.java)?.cancelWork(activity)
        }
    }
}
