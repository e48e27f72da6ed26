/*
 * Finds interceptor targets and reducer bindings through java.util.ServiceLoader. Each list is
 * built at most once, on first access, and is passed through ServiceLists.prepare before being
 * cached. Later calls return that same cached list.
 */
package unnamed

import java.util.ServiceLoader

internal object ServiceRegistry {

    private val reducerBindingsLazy = lazy { loadReducerBindings() }
    private val interceptorServiceTargetsLazy = lazy { loadInterceptorServiceTargets() }

    private fun loadInterceptorServiceTargets(): List<InterceptorServiceTarget> {
        return InterceptorServiceTarget::class.java.loadService()
    }

    private fun loadReducerBindings(): List<ReducerBinding<*>> {
        return ReducerBinding::class.java.loadService()
    }

    private inline fun <reified SERVICE> Class<SERVICE>.loadService(): List<SERVICE> {
        // Uses the service type's own class loader and drains the iterator fully, so all providers
        // are instantiated here.
        return ServiceLists.prepare(ServiceLoader.load(this, this.classLoader).iterator().asSequence().toList())
    }

    fun getInterceptorServiceTargets(): List<InterceptorServiceTarget> = interceptorServiceTargetsLazy.value

    fun getReducerBindings(): List<ReducerBinding<*>> = reducerBindingsLazy.value

}
