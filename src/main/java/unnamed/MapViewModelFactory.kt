/*
 * Resolves a requested class to an injected provider and builds the instance through that provider
 * on each call.
 */
package unnamed

import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import javax.inject.Provider

/**
 * Creates models from the injected providers, falling back to a provider registered for a subtype
 * of the requested class.
 */
@IgnoreTestReportGenerated(reason = "This is DI Factory")
open class MapViewModelFactory constructor(
    private val map: Map<Class<out AuthClient>, @JvmSuppressWildcards Provider<AuthClient>>,
) : ModelProvider {

    override fun <T : AuthClient> get(modelClass: Class<T>): T {
        var creator: Provider<AuthClient>? = map[modelClass]
        if (creator == null) {
            for ((key, value) in map) {
                // The map's iteration order decides which provider wins when several registered
                // classes are subtypes of the request.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        // Only logs a warning; the method still returns below without throwing here.
        if (creator == null) {
            Logger.w(LOG_TAG, "$modelClass is not yet provided")
        }
        return creator?.get() as T
    }

    private companion object {
        const val LOG_TAG = "DaggerTokenContractFactory"
    }
}
