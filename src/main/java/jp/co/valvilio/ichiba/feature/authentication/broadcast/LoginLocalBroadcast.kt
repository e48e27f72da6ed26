/*
 * Relays login state changes from a local broadcast to the registered listeners. The receiver
 * matches the filter's single action and reads the state from the intent. It then notifies each
 * live LoginLocalBroadcastListener and requeues the cart badge refresh scheduler. On the
 * registration lifecycle event it also pushes the current state from the login manager, so
 * listeners get it without waiting for a broadcast.
 */
package jp.co.valvilio.ichiba.feature.authentication.broadcast

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference
import jp.co.valvilio.ichiba.framework.broadcast.listener.LoginLocalBroadcastListener
import jp.co.valvilio.ichiba.framework.scheduletask.Scheduler
import jp.co.valvilio.ichiba.framework.scheduletask.SchedulerFactory
import jp.co.valvilio.ichiba.framework.scheduletask.scheduler.CartBadgeRefreshScheduler
import jp.co.valvilio.lib.broadcast.activity.LocalBroadcast
import jp.co.valvilio.lib.broadcast.activity.LocalBroadcastListener
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.sdtd.user.LoginManager
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
class LoginLocalBroadcast
constructor(
    private val schedulerFactory: SchedulerFactory,
    private val loginManager: LoginManager
) : LocalBroadcast() {

    private val filter: IntentFilter = IntentFilter().also {
        it.addAction("jp.co.valvilio.ichiba.LOGIN_STATE_CHANGED")
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra reads as logged out (false).
            val isLogin = intent.getBooleanExtra("EXTRA_LOGIN_STATE", false)
            notifyLoginStateChanged(isLogin)
            // If the factory returns null for this scheduler, no refresh is requeued and the
            // listeners have still been notified.
            val scheduler: Scheduler? = schedulerFactory.get(CartBadgeRefreshScheduler::class.java)
            scheduler?.requeueWork(context)
        }
    }

    override fun getFilter(): IntentFilter? {
        return filter
    }

    override fun getReceiver(): BroadcastReceiver? {
        return receiver
    }

    fun notifyLoginStateChanged(isLogin: Boolean) {
        // An entry whose referent has been collected yields null and fails the type check, so it
        // is skipped, as are listeners of other types.
        listeners.forEach { item: WeakReference<LocalBroadcastListener> ->
            val listener = item.get()
            if (listener is LoginLocalBroadcastListener) {
                Logger.d("notify to " + listener.javaClass.simpleName + ": " + isLogin)
                listener.onLoginStateChanged(isLogin)
            }
        }
    }
    override fun onLifecycle(
        activity: Activity,
        event: Lifecycle.Event,
        listeners: List<WeakReference<LocalBroadcastListener>>
    ) {
        // The base handling runs before the current state is pushed to the listeners.
        super.onLifecycle(activity, event, listeners)
        // Only an event equal to registerLifecycle triggers the push; every other event gets only
        // the base handling.
        if (event == registerLifecycle) {
            notifyLoginStateChanged(loginManager.isLoggedIn)
        }
    }
}
