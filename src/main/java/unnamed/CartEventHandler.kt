package unnamed

import androidx.annotation.MainThread
import jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.cart.CartEvent

/**
 * Handle CartEvent events.
 */
public interface CartEventHandler {
    /**
     * Handles a received cart event and returns the resulting action, if any.
     */
    @MainThread
    public fun handleCartEvent(event: CartEvent): CartEventExecutor?
}
