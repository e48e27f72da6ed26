/*
 * Refreshes the cart badge count each time the timer fires. run launches a coroutine in a scope on
 * the Main dispatcher, which is created once per task. For a logged-out user with no cart-key
 * cookie it stops there. Otherwise it fetches the badge, saves the refresh time and publishes the
 * count to cartState. runCatching swallows an exception from any of these steps, which also ends
 * the remaining steps.
 */
package unnamed

import android.content.Context
import java.util.TimerTask
import jp.co.valvilio.ichiba.feature.cart.CartBadgeRefreshPreferences
import jp.co.valvilio.ichiba.framework.api.bff.refcart.RefCartParam
import jp.co.valvilio.ichiba.framework.api.bff.refcart.getCount
import jp.co.valvilio.ichiba.framework.api.repository.cartbadge.CartBadgeRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CartBadgeRefreshTask(
    private val context: Context,
    private val cartBadgeRepository: CartBadgeRepository,
    private val cartState: CartBadgeState,
    private val sessionManager: SessionManager,
    private val cookieHelper: CookieHelper
) : TimerTask() {
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    private val prefs = CartBadgeRefreshPreferences(context)
    override fun run() {
        Logger.d("Cart Badge Refresh")
        scope.launch {
            // Failures are ignored
            kotlin.runCatching {
                val isLoggedIn = sessionManager.isLoggedIn()
                if (!isLoggedIn) {
                    // The cookie is read inside inIO. A missing key ends the coroutine before the
                    // repository call, so neither the timestamp nor the badge changes.
                    val cartKey = inIO { cookieHelper.getCookie(CookieKey.CART_KEY) }
                    if (cartKey == null) return@launch
                }

                val cartBadgeBody = cartBadgeRepository.getCartBadge(RefCartParam(), true, true)
                // The timestamp is saved only after getCartBadge returns without throwing.
                prefs.saveLatestRefreshTimestamp(System.currentTimeMillis())
                // A null count is published as 0.
                cartState.cartBadgeCount.coSet(cartBadgeBody.getCount() ?: 0)
            }
        }
    }

}
