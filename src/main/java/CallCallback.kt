/*
 * Bridges a callback-style HTTP call to a coroutine: a response resumes the continuation, an I/O
 * failure resumes it with the exception unless already cancelled, and invoking the object as a
 * function cancels the call and ignores any error from doing so.
 */
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

class CallCallback(
    private val call: HttpCall,
    private val continuation: CancellableContinuation<HttpResponse>
) : ResponseCallback, (Throwable?) -> Unit {
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        continuation.resume(response)
    }

    override fun onFailure(call: HttpCall, e: IOException) {
        if (!continuation.isCancelled) {
            continuation.resumeWithException(e)
        }
    }

    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        } catch (e: Throwable) {
            // failures while cancelling are ignored
        }
    }
}
