/*
 * Finds LocalBroadcast instances in a Dagger map of class-keyed providers, trying the exact class
 * first, then any assignable key.
 */
package jp.co.valvilio.lib.broadcast.activity

import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import javax.inject.Provider

/**
 * This factory is mainly for instantiating a [LocalBroadcast]
 *
 * @property map The Dagger map
 */
@IgnoreTestReportGenerated
class DaggerLocalBroadcastFactory(private val map: Map<Class<out LocalBroadcast>, @JvmSuppressWildcards Provider<LocalBroadcast>>) :
    LocalBroadcastFactory {

    override fun <T : LocalBroadcast?> get(modelClass: Class<T>): T {
        var creator: Provider<LocalBroadcast>? = map[modelClass]
        if (creator == null) {
            for ((key, value) in map.entries) {
                // A supertype request takes the first entry keyed by that type or a subtype, so
                // with several matches the map's iteration order decides.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            Logger.w(TAG, "$modelClass is not yet provided")
        }

        return try {
            creator?.get() as T
        } catch (e: Exception) {
            throw e
        }
    }

    override val broadcasts: List<LocalBroadcast>
        get() = map.values.map { it.get() }

    companion object {
        private const val TAG = "LocalBroadcastFactory"
    }
}
