/*
 * HTTP call backed by a byte array already in memory; it always reports ready, and each body read
 * wraps those same bytes in a buffered source.
 */
package unnamed

internal class InMemoryResponseBody(
    client: HttpClient2,
    request: HttpRequest,
    response: HttpResponse2,
    responseBody: ByteArray
) : HttpCall2(client) {

    private val bodyBytes: ByteArray = responseBody

    /**
     * Sets the inherited template and call fields to wrappers around this call.
     */
    init {
        template = DelegatingHttpRequest(this, request)

        call = WrappedHttpCall(this, responseBody, response)
    }

    private val ready = true

    override fun isReady(): Boolean {
        return ready
    }

    override suspend fun readBodyBytes(): BufferedSource {
        return bufferedSourceOf(bodyBytes)
    }
}
