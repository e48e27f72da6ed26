package unnamed

/**
 * A store middleware, in the shape Store and MiddlewareStore take: it gets the store's context,
 * the next step and the action, and passes the action on (or not) through next.
 */
typealias Middleware<S, A> = (MiddlewareContext<S, A>, (A) -> Unit, A) -> Unit
