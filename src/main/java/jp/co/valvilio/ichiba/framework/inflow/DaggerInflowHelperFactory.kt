/*
 * Returns a new helper from the Dagger provider registered for the requested class. An exact key
 * match wins; failing that, the first key that is a subtype of the requested class is used. With
 * no match, it logs a warning and returns null.
 */
package jp.co.valvilio.ichiba.framework.inflow

import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import javax.inject.Provider

/**
 * DaggerInflowHelperFactory is a Dagger implementation for [InflowHelperFactory].
 */
@IgnoreTestReportGenerated(reason = "This is DI Factory")
open class DaggerInflowHelperFactory constructor(
    private val map: Map<Class<out InflowHelper>, @JvmSuppressWildcards Provider<InflowHelper>>
) : InflowHelperFactory {

    companion object {
        private const val TAG = "InflowHelperFactory"
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : InflowHelper?> get(modelClass: Class<T>): T {
        var l = map[modelClass]
        var helper: InflowHelper? = null
        if (l == null) {
            // If several keys are subtypes of the requested class, the map's iteration order
            // decides which one is used.
            for ((key, value) in map) {
                if (modelClass.isAssignableFrom(key)) {
                    l = value
                    break
                }
            }
        }
        if (l == null) {
            Logger.w(TAG, "$modelClass is not yet provided")
        }
        return l?.get() as T ?: helper as T
    }
}
