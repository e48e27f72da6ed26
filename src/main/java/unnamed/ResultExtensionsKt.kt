/*
 * Helpers for Result2: they wrap a throwable or a value as Failure or Success and read or react to
 * a result. getOrNull turns a failure into null and getOrThrow rethrows the stored error.
 * onFailure and onSuccess run their callback only for the matching case and return the same
 * result, so calls can be chained.
 */
package unnamed

fun wrapFailure(t: Throwable): Result2<Nothing> = t.toFailure()

fun wrapSuccess(result: Any?): Result2<Any?> = result.toSuccess()

@Suppress("NOTHING_TO_INLINE")
@PublishedApi
internal inline fun Throwable.toFailure(): Result2<Nothing> = Result2.Failure(this)

@Suppress("NOTHING_TO_INLINE")
@PublishedApi
internal inline fun <T> T.toSuccess(): Result2<T> = Result2.Success(this)

@Suppress("NOTHING_TO_INLINE")
@PublishedApi
internal inline fun nullValue(): Nothing? = null

@Suppress("NOTHING_TO_INLINE")
inline fun <T> Result2<T>.getOrNull(): T? =
    when (this) {
        is Result2.Success -> this.value
        is Result2.Failure -> null
    }

@Suppress("NOTHING_TO_INLINE")
inline fun <T> Result2<T>.getOrThrow(): T =
    when (this) {
        is Result2.Success -> this.value
        is Result2.Failure -> throw error
    }

inline fun <T> Result2<T>.onFailure(function: (Throwable) -> Unit) =
    apply {
        if (this is Result2.Failure) {
            function(error)
        }
    }

inline fun <T> Result2<T>.onSuccess(function: (T) -> Unit) =
    apply {
        if (this is Result2.Success) {
            function(value)
        }
    }
