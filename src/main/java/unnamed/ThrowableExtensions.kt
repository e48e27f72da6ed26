/*
 * Returns a copy with the new cause and the same stack trace, or else returns this unchanged.
 */
package unnamed

internal fun Throwable.withCause(cause: Throwable?): Throwable {
    if (cause == null || this.cause == cause) { return this }

    val copy = ThrowableCopier.copy(this, cause)?.apply {
        stackTrace = this@withCause.stackTrace
    } ?: return this

    return copy
}
