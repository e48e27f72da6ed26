package r10.one.auth.internal.coroutines

/**
 * Stop retrying right now, carrying the underlying failure [wrapped].
 */
internal class StopRetryException(val wrapped: Throwable) : RuntimeException(wrapped) {
}
