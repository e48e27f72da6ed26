/*
 * Turns a requested state class into one of the injected providers and asks that provider for an
 * instance on every call. It logs a warning and returns null when no provider fits.
 */
package jp.co.valvilio.ichiba.framework.state

import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import javax.inject.Provider

@IgnoreTestReportGenerated(reason = "This is DI Factory")
open class AppScopeStateProviderImpl(
    private val map: Map<Class<out AppScopeState>, @JvmSuppressWildcards Provider<AppScopeState>>
) : AppScopeStateProvider {

    override operator fun <T : AppScopeState> get(modelClass: Class<T>): T? {
        // An exact key wins first. Otherwise the first entry whose key is a subtype is used, so
        // asking for CartState can match a key class that implements it.
        val provider = map[modelClass] ?: map.entries.find {
            modelClass.isAssignableFrom(it.key)
        }?.value
        if (provider == null) Logger.w(TAG, "$modelClass is not yet provided")
        return provider?.get() as? T
    }

    companion object {
        private const val TAG = "AppScopeStateProvider"
    }
}
