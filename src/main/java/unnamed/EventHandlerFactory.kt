/*
 * Resolves a TrackingNavigator provider for a NavigationAction class from an injected map and
 * obtains an instance from it on each lookup, logging a warning when nothing matches.
 */
package unnamed

import android.util.Log
import javax.inject.Provider
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "This is DI Factory")
open class EventHandlerFactory(
    private val providers: Map<Class<out NavigationAction>, @JvmSuppressWildcards Provider<TrackingNavigator>>
) : TrackingNavigatorFactory {

    override fun <T : NavigationAction> get(modelClass: Class<T>): TrackingNavigator? {
        // An exact key match wins; otherwise the first key that is a subtype of modelClass is
        // used, in map iteration order.
        val provider =
            providers[modelClass] ?: providers.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
        if (provider == null) Log.w(Companion.TAG, "$modelClass is not yet provided")
        return provider?.get()
    }

    companion object {
        private const val TAG = "EventHandlerFactory"
    }
}
