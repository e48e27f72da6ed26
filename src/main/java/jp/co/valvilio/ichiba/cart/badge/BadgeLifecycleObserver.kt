/*
 * Ties the cart badge to a lifecycle. On start it registers the count receiver, adds the context
 * to the refresh scheduler and pushes the manager's current count to onCountChanged. On stop it
 * unregisters the receiver and unbinds the service connection.
 */
package jp.co.valvilio.ichiba.cart.badge

import android.content.Context
import android.content.IntentFilter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import jp.co.valvilio.android.cartbadge.CartBadgeRefreshScheduler

class BadgeLifecycleObserver : LifecycleObserver {

    /**
     * Every lateinit field must be assigned before ON_START, or the first access throws.
     */
    lateinit var receiver: CountReceiver
    lateinit var connection: BadgeServiceConnection
    lateinit var filter: IntentFilter
    lateinit var onCountChanged: (Int) -> Unit
    lateinit var context: Context

    lateinit var listener: CartBadgeListener

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun connect() {
        context.registerReceiver(receiver, filter)
        CartBadgeRefreshScheduler.addHolder(context)
        // Gives the badge a value at once, before any broadcast arrives.
        onCountChanged(listener.cartBadgeManager.count)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun disconnect() {
        context.unregisterReceiver(receiver)
        try {
            context.unbindService(connection)
        } catch (e: IllegalArgumentException) {
            // The connection was not bound; nothing to release.
        }
    }
}
