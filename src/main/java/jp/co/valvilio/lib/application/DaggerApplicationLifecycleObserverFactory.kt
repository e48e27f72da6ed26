package jp.co.valvilio.lib.application

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import javax.inject.Provider

/**
 * Class used to inject all observers to via a Dagger 2 multibinding map.
 */
@IgnoreTestReportGenerated(
    reason = "This is DI Factory"
)
/**
 * Every read of observers calls get() on each provider, so unscoped bindings give fresh instances
 * each time. An empty map yields an empty list.
 */
open class DaggerApplicationLifecycleObserverFactory(
    private val map: Map<Class<out ApplicationLifecycleObserver>,
        @JvmSuppressWildcards Provider<ApplicationLifecycleObserver>>
) : ApplicationLifecycleObserverFactory {

    /**
     * Retrieves a list of [ApplicationLifecycleObserver] objects that need
     * to be notified of state changes to the application when its lifecycle status changes.
     */
    override val observers get() = map.values.map { it.get() }
}
