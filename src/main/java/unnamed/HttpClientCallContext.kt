/*
 * Provides helpers for an HTTP client call. Header validation rejects a request that carries any
 * name from the forbidden header list. createCallContext builds the coroutine context a call runs
 * in, with its own Job whose parent is the given job and which is also linked to the calling
 * coroutine's job.
 */
package unnamed

import io.ktor.http.UnsafeHeaderException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

internal object HttpClientCallContext {
    private val CALL_CONTEXT_NAME: CoroutineName = CoroutineName("call-context")

    val CLIENT_CONFIG_KEY = AttributeKey<HttpClientConfig<*>>("client-config")

    fun validateHeaders(request: HttpRequestData) {
        checkForbiddenHeaders(request)
    }

    suspend fun createCallContext(configured: ConfiguredResult, parentJob: Job?): CoroutineContext {
        val callJob = Job(parent = parentJob)
        // In context addition the later elements win, so this Job and name replace any Job or name
        // already in the configured context.
        val callContext = configured.coroutineContext + callJob + CALL_CONTEXT_NAME

        // With onCancelling = true the handler runs as soon as the caller starts cancelling, not
        // only once it has completed. The returned handle is then tied to callJob's completion.
        coroutineContext[Job]?.let { parent ->
            val parentHandle = parent.invokeOnCompletion(
                onCancelling = true,
                handler = CancelJobOnError(callJob)
            )
            callJob.invokeOnCompletion(DisposeOnCancel(parentHandle))
        }

        return callContext
    }

    fun checkForbiddenHeaders(request: HttpRequestData) {
        // Example: if one header name appears in HeaderNames.forbidden, UnsafeHeaderException is
        // thrown and its message lists that name. A request with no such names passes.
        val failedHeaders = request.headers.names().filter {
            HeaderNames.forbidden.contains(it)
        }
        if (failedHeaders.isNotEmpty()) {
            throw UnsafeHeaderException("$failedHeaders")
        }
    }
}
