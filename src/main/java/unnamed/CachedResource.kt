package unnamed

import android.util.Log
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import r10.one.auth.GuestLoginError
import r10.one.auth.NetworkError
import r10.one.auth.TimeoutError
import r10.one.auth.UserCancelledError
import r10.one.auth.internal.coroutines.StopRetryException

/**
 * Internal utility providing cached resource with 3-phase fetching:
 * - Phase 1: Non-blocking read from cache
 * - Phase 2: Non-blocking fetch in background (starts on init)
 * - Phase 3: Blocking fetch with 30s timeout (waits for background fetch to complete)
 *
 * @param T The type of value this cache holds
 * @param resourceName Name used in log messages
 */
internal class CachedResource<T>(
    private val resourceName: String,
    coroutineScope: CoroutineScope,
    private val provider: suspend () -> T
) : Closeable {

    /**
     * StateFlow for publishing updates of cached value for READER.
     * The WRITER is the background fetch job.
     */
    private val valueFlow = MutableStateFlow<T?>(null)

    /**
     * WRITER job fetching cached value from provider.
     */
    private val fetchJob = coroutineScope.launch {
        try {
            Log.d("r10.one.auth.core", "Initial obtaining $resourceName in background (on startup)")
            // Only a non-null result is published; otherwise the flow stays null and awaitValue()
            // callers time out after 30 s.
            fetchWithRetry()?.let { valueFlow.value = it }
        } catch (e: Throwable) {
            // Ignored; readers time out in awaitValue()
        }
    }

    /**
     * Awaits cached value (for READER).
     * Blocks waiting for WRITER to complete the fetching.
     *
     * @return Cached value
     * @throws TimeoutError if timeout occurs
     */
    suspend fun awaitValue(): T = valueFlow.value ?: run {
        // Phase 3: Wait for WRITER fetch
        withTimeoutOrNull(30_000L) {
            // first() suspends until a non-null value is published, so the 30 s timeout is what
            // bounds this wait.
            while (valueFlow.first { it != null } == null) {
                // Keep waiting until a non-null value is published
            }
            valueFlow.first { it != null }
        } ?: throw TimeoutError(
            MessageCode.IDTO0006,
            "Timeout while waiting for background fetching of $resourceName"
        )
    }

    /**
     * Each attempt is capped at 60 s. The timeout exception is an Exception, so it lands in the
     * generic catch and is retried. Worst case is 3 × 60 s + 2 × 0.5 s = 181 s, well past
     * awaitValue()'s 30 s.
     */
    suspend fun fetchWithTimeout(): T = withTimeout(60_000L) {
        provider()
    }

    /**
     * Fetches the value, retrying up to 3 attempts with 500 ms pauses on generic failures.
     * Auth-specific errors stop the retry immediately.
     */
    suspend fun fetchWithRetry(): T? {
        val tag = "Background-$resourceName"
        var attempt = 1
        while (true) {
            val message = if (attempt == 1) {
                "* [$tag] Logic try $attempt"
            } else {
                "* [$tag] Logic try $attempt after 500 ms"
            }
            if (Log.isLoggable("r10.one.auth.retry", Log.DEBUG)) {
                Log.println(Log.DEBUG, "r10.one.auth.retry", "" + message)
            }
            // The specific catches must stay ahead of the generic Exception catch, because these
            // errors end the loop without a retry.
            try {
                return Result.success(fetchWithTimeout()).getOrThrow()
            } catch (e: StopRetryException) {
                Log.w("r10.one.auth.core", "Failed obtaining $resourceName in background (on startup) on attempt $attempt", e)
                return Result.failure<T>(e.wrapped).getOrThrow()
            } catch (e: NetworkError) {
                Log.w("r10.one.auth.core", "Failed obtaining $resourceName in background (on startup) on attempt $attempt", e)
                return Result.failure<T>(e).getOrThrow()
            } catch (e: GuestLoginError) {
                Log.w("r10.one.auth.core", "Failed obtaining $resourceName in background (on startup) on attempt $attempt", e)
                return Result.failure<T>(e).getOrThrow()
            } catch (e: UserCancelledError) {
                Log.w("r10.one.auth.core", "Failed obtaining $resourceName in background (on startup) on attempt $attempt", e)
                return Result.failure<T>(e).getOrThrow()
            } catch (e: Exception) {
                Log.w("r10.one.auth.core", "Failed obtaining $resourceName in background (on startup) on attempt $attempt", e)
                // Attempts 1 and 2 are followed by a 500 ms pause, and attempt 3 is the last.
                if (attempt >= 3) {
                    return Result.failure<T>(e).getOrThrow()
                }
                delay(500L)
                attempt++
            }
        }
    }

    /**
     * Non-blocking read of the cached value.
     *
     * @return The current value, or null if no value has been fetched yet
     */
    fun getCurrentValue(): T? = valueFlow.value

    override fun close() {
        // After cancellation no value is published, so waiting readers hit the 30 s timeout unless
        // a value was already cached.
        fetchJob.cancel()
    }
}
