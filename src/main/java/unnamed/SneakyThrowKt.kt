package unnamed

/**
 * Throws [e] through [throwUnchecked].
 */
fun rethrowException(e: Throwable): Nothing = throwUnchecked(e)

/**
 * Throws the throwable that [ThrowableCopier] gives for [cause],
 * or [cause] itself when it gives none or fails.
 */
fun throwUnchecked(cause: Throwable): Nothing {
    // Any failure while copying is swallowed, so the original cause is still thrown.
    val e: Throwable? = try {
        ThrowableCopier.tryCopy(cause, cause)
    } catch (ignored: Throwable) {
        null
    }
    throw e ?: cause
}
