/*
 * Sealed result holding either a success value or a failure's throwable.
 */
package unnamed

sealed class Result2<out T> {
    data class Success<T>(val value: T) : Result2<T>()
    data class Failure(val error: Throwable) : Result2<Nothing>()
}
