package unnamed

/**
 * Submits form with [formParameters] and [encodeInQuery] encoding parameters as query or body
 */
suspend fun HttpClient.submitForm(
    url: String,
    formParameters: Parameters = Parameters.Empty,
    encodeInQuery: Boolean = false,
    block: RequestBuilder.() -> Unit = {}
): HttpResponse {
    val builder = RequestBuilder()

    // GET puts the parameters in the URL query. POST sends them as a form body.
    if (encodeInQuery) {
        builder.method(HttpMethod.Get)
        builder.url.parameters.appendAll(formParameters)
    } else {
        builder.method(HttpMethod.Post)
        builder.body(FormDataContent(formParameters))
        builder.bodyType(null)
    }

    builder.url(url)
    // block runs last, so it can override the method, URL or body set above.
    builder.apply(block)

    return HttpRequestExecutor(builder, this).execute()
}
