/*
 * Turns the callbacks of an HTTP call into a result for a suspended coroutine. A failure resumes
 * the coroutine with an exception built from the request data and the I/O error, and a response
 * resumes it with that response.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class CallbackContinuation(
    private val requestData: HttpRequestData,
    private val continuation: CancellableContinuation<HttpResponse>
) : ResponseCallback {
    override fun onFailure(call: HttpCall, e: IOException) {
        // A callback that arrives after cancellation is dropped rather than resuming a cancelled
        // continuation.
        if (continuation.isCancelled) return
        continuation.resumeWithException(createRequestException(requestData, e))
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        if (!continuation.isCancelled) continuation.resume(response)
    }
}
