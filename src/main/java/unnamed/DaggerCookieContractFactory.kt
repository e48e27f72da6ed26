package unnamed

import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import javax.inject.Provider

/**
 * Creates the cookie contracts (CookieContract) from the injected providers, falling back to a
 * provider registered for a subtype of the requested class; the session manager's cookie contract
 * factory, as MapViewModelFactory is its token contract factory.
 */
@IgnoreTestReportGenerated(reason = "This is DI Factory")
open class DaggerCookieContractFactory constructor(
    private val map: Map<Class<out CookieContract>, @JvmSuppressWildcards Provider<CookieContract>>,
) : ViewModelFactory {

    override fun <T : CookieContract> get(modelClass: Class<T>): T {
        var creator: Provider<CookieContract>? = map[modelClass]
        if (creator == null) {
            for ((key, value) in map) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            Logger.w(LOG_TAG, "$modelClass is not yet provided")
        }
        @Suppress("UNCHECKED_CAST")
        return creator?.get() as T
    }

    private companion object {
        const val LOG_TAG = "DaggerCookieContractFactory"
    }
}
