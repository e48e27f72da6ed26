package jp.co.valvilio.lib.extensions

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * 30 seconds: 30 × 1000 = 30,000 ms.
 */
const val DEFAULT_AWAIT_TIMEOUT_MILLIS = 30L * 1000L

/** Awaits the value within [timeoutMillis], wrapping the value or any failure in a [Result]. */
suspend fun <T> Deferred<T>.awaitWithTimeout(timeoutMillis: Long = DEFAULT_AWAIT_TIMEOUT_MILLIS) =
    try {
        withTimeout(timeoutMillis) { Result.success(await()) }
    } catch (e: TimeoutCancellationException) {
        // Kept as its own type so awaitWithTimeoutOrDefault can tell a timeout apart from other
        // failures.
        Result.failure(e)
    } catch (e: Exception) {
        // Other cancellations, such as a cancelled Deferred, also end up here as failures.
        Result.failure(e)
    }

/** Awaits the value, returning [defaultValue] on timeout and rethrowing any other failure. */
suspend inline fun <T> Deferred<T>.awaitWithTimeoutOrDefault(timeoutMillis: Long = DEFAULT_AWAIT_TIMEOUT_MILLIS, defaultValue: T) =
    awaitWithTimeout(timeoutMillis).getOrElse { exc ->
        when (exc) {
            is TimeoutCancellationException -> defaultValue
            else -> throw exc
        }
    }
