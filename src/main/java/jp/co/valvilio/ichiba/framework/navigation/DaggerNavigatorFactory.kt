/*
 * Resolves a navigator from a map of class keys to providers, trying the exact class first and
 * then scanning for a compatible key. If neither finds one, it logs a warning and returns null
 * rather than throwing. Each call invokes the provider's get, so whether instances are shared
 * depends on the provider.
 */
package jp.co.valvilio.ichiba.framework.navigation

import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import javax.inject.Provider

@IgnoreTestReportGenerated(reason = "This is DI Factory")
class DaggerNavigatorFactory(
    private val map: Map<Class<out Navigator>, @JvmSuppressWildcards Provider<Navigator>>,
) : NavigatorFactory {

    companion object {
        private const val TAG = "NavigatorFactory"
    }

    // Falls back to the first provider whose key is a subtype of the requested class.
    override fun <T : Navigator> get(modelClass: Class<T>): T? {
        var creator = map[modelClass]
        if (creator == null) {
            for ((key, value) in map) {
                // True when key is modelClass itself or a subtype of it. For example, a request
                // for an interface with only its implementation registered returns that
                // implementation; with several matches, the map's iteration order decides which
                // wins.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            Logger.w(TAG, "$modelClass is not yet provided")
        }
        // Generics are erased, so this cast is not checked here; a provider yielding the wrong
        // type fails later, where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return (creator?.get() as T?)
    }
}
