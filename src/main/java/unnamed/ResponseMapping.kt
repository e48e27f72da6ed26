/*
 * Converts between two header types, copies an HTTP response into a CachedResponse, and builds an
 * outgoing request from a NetworkRequest2 by draining its body writer into bytes.
 */
package unnamed

fun Headers.toHeaderValues(): NetworkHeaders {
    val builder = NetworkHeaders.Builder()
    for ((name, value) in this) {
        builder.add(name, value)
    }
    return builder.build()
}

fun NetworkHeaders.toHeaders(): Headers {
    val builder = Headers.Builder()
    // Each name maps to a list of values, and every value is added separately so repeated headers
    // survive the conversion.
    for ((key, values) in this.data) {
        for (value in values) {
            builder.add(key, value)
        }
    }
    return builder.build()
}

fun HttpResponse.buildCallResponse(): CachedResponse {
    // A response without a body yields a null body, not an empty buffer.
    val source = body()?.source()
    return CachedResponse(
        statusCode = this.statusCode(),
        sentRequestAtMillis = this.sentRequestAtMillis(),
        receivedResponseAtMillis = this.receivedResponseAtMillis(),
        headers = this.headers().toHeaderValues(),
        body = if (source == null) null else BufferUtils.buffer(source),
        response = this
    )
}

suspend fun NetworkRequest2.buildOutcome(): HttpRequest2 {
    val builder = HttpRequest2.OutcomeBuilder()
    builder.url(this.url)

    if (body == null) {
        builder.method(this.method, null)
    } else {
        // The whole body is written into memory before the request is built.
        val bodyContent = body.collectBody()
        val body2 = RequestBody2.create(bodyContent)
        builder.method(this.method, body2)
    }

    val headersContent = this.headers.toHeaders()
    builder.headers(headersContent)

    return builder.build()
}

suspend fun SinkWriter.collectBody(): ByteString2 {
        val body  = this
        val buffer2 = Buffer2()
        body.writeTo(buffer2)
        return buffer2.readByteString()
}
