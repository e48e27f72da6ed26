/*
 * Builds and caches a dispatcher that sends each action through a store-thread check, then each
 * middleware in list order, and finally the reducer, whose result replaces the store's state.
 * getOrCreateDispatcher builds this chain on its first call and returns the same function on later
 * calls.
 */
package unnamed

class MiddlewareStore<S : StoreState, A : Action>(
    private val storeThreadFactory: StoreThreadFactory,
    private val reducer: (S, A) -> S,
    private val middleware: List<(MiddlewareContext<S, A>, next: (A) -> Unit, A) -> Unit>
) {
    private var cachedDispatcher: ((A) -> Unit)? = null

    private class StoreContext<S : StoreState, A : Action>(
        override val store: Store<S, A>,
        private val middlewareStore: MiddlewareStore<S, A>
    ) : MiddlewareContext<S, A> {
        override val state: S
            get() = store.state
    }

    private fun createDispatcher(store: Store<S, A>, ): (A) -> Unit {
        val context = StoreContext(store, this)

        var next = { action: A ->
            val newState = reducer(store.state, action)
            store.state = newState
        }

        // Outermost step: checks the store thread before passing the action down the chain
        val threadCheck = { _: MiddlewareContext<S, A>, nextDispatch: (A) -> Unit, action: A ->
            storeThreadFactory.checkStoreThread()
            nextDispatch(action)
        }

        (middleware.reversed() + threadCheck)
            .forEach { middlewareFn ->
                val nextDispatch = next
                // Each pass wraps the chain built so far, so the last step wrapped runs first. For
                // middleware [a, b], the chain runs threadCheck, then a, then b, then the reducer.
                next = { action: A ->
                    middlewareFn(context, nextDispatch, action)
                }
            }

        return next
    }

    fun getOrCreateDispatcher(store: Store<S, A>): (A) -> Unit {
        val cached = cachedDispatcher
        if (cached != null) {
            return cached
        }

        return createDispatcher(store).also {
            cachedDispatcher = it
        }
    }
}
