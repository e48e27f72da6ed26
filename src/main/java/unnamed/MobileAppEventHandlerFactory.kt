/*
 * Resolves a cart event to an executor through a provider registered for the event's runtime
 * class, and returns null with a warning when no provider matches.
 */
package unnamed

import javax.inject.Provider
import jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.cart.CartEvent
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "This is DI Factory")
open class MobileAppEventHandlerFactory(
    private val map: Map<Class<out CartEvent>, Provider<CartEventExecutor>>
) : CartEventHandler {

    override fun handleCartEvent(event: CartEvent): CartEventExecutor? {
        val eventType = event.javaClass
        var provider = map[eventType]

        if (provider == null) {
            // Falls back to the first registered key that is the event's class or a subclass of
            // it, so the result depends on the map's iteration order.
            provider = map.entries.find { entry ->
                eventType.isAssignableFrom(entry.key)
            }?.value
        }

        provider ?: Logger.w(TAG, "$eventType is not yet provided")

        // Each call asks the provider for an executor.
        return provider?.get()
    }

    companion object {
        private const val TAG = "MobileAppEventHandlerFactory"
    }
}
