/*
 * Resolves a Scheduler by class from an injected map of providers. It tries the exact key first,
 * then the first key whose class is assignable to the requested type.
 */
package jp.co.valvilio.ichiba.framework.scheduletask

import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import javax.inject.Provider

@IgnoreTestReportGenerated(reason = "This is DI Factory")
internal class DaggerSchedulerFactory(
    private val map: MutableMap<Class<out Scheduler>, Provider<Scheduler>>,
) : SchedulerFactory {
    override fun <T : Scheduler?> get(modelClass: Class<T>): T {
        var creator: Provider<out Scheduler?>? = map[modelClass]
        if (creator == null) {
            for ((key, value) in map) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        // With no match, a warning is only logged, and null is cast and returned to the caller.
        if (creator == null) {
            Logger.w(TAG, "$modelClass is not yet provided")
        }
        @Suppress("UNCHECKED_CAST")
        return creator?.get() as T
    }

    /**
     * Calls get on every provider in the map.
     */
    override fun getSchedulers() = map.values.map { it.get() }

    companion object {
        private const val TAG = "SchedulerFactory"
    }
}
