/*
 * Timer task that, on each run, injects its CartBadgeManager from the app component and refreshes
 * the cart badge. It blocks the timer thread until the refresh finishes on the IO dispatcher.
 */
package jp.co.valvilio.android.cartbadge

import java.util.TimerTask
import javax.inject.Inject
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.ichiba.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class CartBadgeRefreshTask : TimerTask() {
    override fun run() {
        // Injection must come first, because reading the lateinit field before it is set throws.
        SingletonComponentFactory.getAppComponent().injectCartBadgeRefreshTask(this)

        Logger.debug("Cart Badge Refresh")

        return runBlocking(Dispatchers.IO) {
            Logger.debug("Cart Badge Refresh in IO Thread")
            try {
                cartBadgeManager.refresh(false)
                Logger.debug("Cart Badge Refresh success")
            } catch (e: Exception) {
                Logger.debug("Cart Badge Refresh failed")
            }
        }
    }

    @Inject
    lateinit var cartBadgeManager: CartBadgeManager
}
