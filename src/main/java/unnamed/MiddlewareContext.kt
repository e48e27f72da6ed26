package unnamed

/**
 * What a middleware of a [Store] sees: the store's current state and the store itself.
 */
interface MiddlewareContext<S : StoreState, A : Action> {
    val state: S
    val store: Store<S, A>
}
