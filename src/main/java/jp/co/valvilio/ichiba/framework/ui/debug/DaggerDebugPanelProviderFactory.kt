/*
 * Resolves debug panel providers from a Dagger multibound map keyed by class. get tries an exact
 * key match first and then the subtype fallback noted below. When neither matches, it logs a
 * warning and returns null cast to T.
 */
package jp.co.valvilio.ichiba.framework.ui.debug

import javax.inject.Inject

import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import javax.inject.Provider

@IgnoreTestReportGenerated("This is DI Factory")
open class DaggerDebugPanelProviderFactory @Inject constructor(
    private val map: Map<Class<out DebugPanelProvider>, @JvmSuppressWildcards Provider<DebugPanelProvider>>
): DebugPanelProviderFactory {

    @Suppress("UPPER_BOUND_VIOLATED")
    override fun <T : DebugPanelProvider> get(modelClass: Class<T>): T {
        var creator: Provider<DebugPanelProvider>? = null
        map[modelClass]?.let { creator = it }
        if (creator == null) {
            // Fall back to the first provider registered for a subtype of the requested class
            creator = map.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
        }
        // Each lookup calls the Provider's get, so whether the instance is new or reused depends
        // on the binding's scope.
        creator?.let { return it.get() as T } ?: run {
            Logger.w(TAG, "$modelClass is not yet provided")
        }
        return null as T
    }

    companion object {
        private const val TAG = "DebugPanelProviderFactory"
    }
}
