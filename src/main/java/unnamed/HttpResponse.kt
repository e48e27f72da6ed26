/*
 * Abstract response model that exposes the originating call, headers, content, status and protocol
 * version, and also acts as a coroutine scope; toString shows the request URL and status.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

abstract class HttpResponse : HttpMessage, CoroutineScope {
    public abstract val request: HttpCall2

    public abstract val headers: BufferedSource

    public abstract val content: DateTimeInfo

    public abstract val body: DateTimeInfo

    /**
     * Returns an [HttpStatusCode] instance.
     */
    public abstract val status: HttpStatusCode

    public abstract val version: HttpProtocolVersion2

    override fun toString(): String = "HttpResponse[${requestInfo.url}, $status]"
}
