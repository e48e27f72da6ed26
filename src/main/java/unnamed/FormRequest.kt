/*
 * Builds and runs a form request on this client. The parameters go into the query of a GET, or
 * into a form-encoded body of a POST.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.util.InternalAPI

/**
 * Submits form with [formParameters] and [encodeInQuery] encoding parameters as query or body
 */
@OptIn(InternalAPI::class)
suspend fun HttpClient.submitForm(
    url: String,
    formParameters: Parameters = Parameters.Empty,
    encodeInQuery: Boolean = false,
    block: HttpRequestBuilder.() -> Unit = {}
): HttpResponse {
    val builder = HttpRequestBuilder()

    if (encodeInQuery) {
        builder.method = HttpMethod.Get
        builder.url.parameters.appendAll(formParameters)
    } else {
        builder.method = HttpMethod.Post
        builder.setBody(FormDataContent(formParameters))
        // Clears the body type that setBody recorded for the form content.
        builder.bodyType = null
    }

    builder.url(url)
    // The caller's block runs last, so it can override the method, body or url chosen above.
    builder.apply(block)

    // The statement runs on this client and returns its response.
    return HttpStatement(builder, this).execute()
}
