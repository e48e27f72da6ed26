package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestData
import io.ktor.http.takeFrom

fun HttpRequestData.consumeBody(): Boolean {
    // Always false: the body is read but not consumed.
    body
    return false
}

fun HttpRequestBuilder.setUrl(urlString: String) {
    // Parses urlString into the existing url builder instead of assigning one.
    url.takeFrom(urlString)
}
