/*
 * Requeues the cart badge refresh schedule whenever the login state changes while the app-level
 * lifecycle owner is alive. onCreate subscribes loginStateObserver to LoginState's isLogin stream
 * through observeDistinctWithoutInitial. Each delivered value goes to requeueCartBadgeScheduler,
 * which looks up CartBadgeRefreshScheduler in the factory and requeues it with the held context.
 */
package jp.co.valvilio.ichiba.feature.cart.lifecycle

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import jp.co.valvilio.ichiba.framework.scheduletask.SchedulerFactory
import jp.co.valvilio.ichiba.framework.scheduletask.scheduler.CartBadgeRefreshScheduler
import jp.co.valvilio.ichiba.framework.state.AppScopeStateProvider
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.lib.extensions.observeDistinctWithoutInitial

/**
 * An ApplicationLifecycleObserver that helps the cart badge count refresh schedule.
 */
class CartBadgeApplicationLifecycleObserver(
    private val context: Context,
    private val appScopeStateProvider: AppScopeStateProvider,
    private val schedulerFactory: SchedulerFactory
) : ApplicationLifecycleObserver {

    private val loginStateObserver = Observer<Boolean> {
       requeueCartBadgeScheduler(it)
    }

    /**
     * Requeue the Cart Badge Worker schedule
     */
    private fun requeueCartBadgeScheduler(isLogin: Boolean) {
        // Any exception from the lookup or the requeue is caught and dropped, so a scheduling
        // failure cannot crash the login-state callback.
        runCatching {
            schedulerFactory.get(CartBadgeRefreshScheduler::class.java)?.requeueWork(context)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // If no LoginState is provided, nothing is observed, and this observer never requeues the
        // schedule.
        appScopeStateProvider.get(LoginState::class.java)?.isLogin?.observeDistinctWithoutInitial(owner, loginStateObserver)
    }
}
