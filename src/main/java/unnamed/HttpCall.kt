/*
 * One HTTP request as a call that can run directly, be enqueued with a callback, or be cancelled;
 * the factory creates calls.
 */
package unnamed

import java.io.IOException

interface HttpCall : Cloneable {

    fun enqueue(responseCallback: ResponseCallback)
    fun request(): HttpRequest2
    fun cancel()

    @Throws(IOException::class)
    fun execute(): HttpResponse

    fun isExecuted(): Boolean

    interface Factory {
        fun newCall(request: HttpRequest2): HttpCall
    }
}
