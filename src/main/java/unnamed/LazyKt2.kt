package unnamed

/**
 * Wraps [initializer] in a [LazyValue].
 */
fun <P, T> lazyValue(initializer: (P) -> T): LazyValue<P, T> = LazyValue(initializer)
