package unnamed

/**
 * Non-inline entry points to the internal inline helpers below.
 */
fun wrapFailure(t: Throwable): Result<Nothing> = t.toFailure()

fun wrapSuccess(result: Any?): Result<Any?> = result.toSuccess()

@Suppress("NOTHING_TO_INLINE")
@PublishedApi
internal inline fun Throwable.toFailure(): Result<Nothing> = Result.Failure(this)

@Suppress("NOTHING_TO_INLINE")
@PublishedApi
internal inline fun <T> T.toSuccess(): Result<T> = Result.Success(this)

@Suppress("NOTHING_TO_INLINE")
@PublishedApi
internal inline fun nullValue(): EmptyValue? = null

/**
 * A failure and a success holding null both give null; use getOrThrow or a type check to tell them
 * apart.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Result<T>.getOrNull(): T? =
    when (this) {
        is Result.Success -> this.result
        is Result.Failure -> null
    }

/**
 * Rethrows the stored throwable itself, unwrapped, so callers see its original type.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Result<T>.getOrThrow(): T =
    when (this) {
        is Result.Success -> this.result
        is Result.Failure -> throw throwable
    }

/**
 * Runs only for a failure and returns the same Result, so it chains with onSuccess.
 */
inline fun <T> Result<T>.onFailure(function: (Throwable) -> Unit) =
    apply {
        if (this is Result.Failure) {
            function(throwable)
        }
    }

inline fun <T> Result<T>.onSuccess(function: (T) -> Unit) =
    apply {
        if (this is Result.Success) {
            function(result)
        }
    }
