/*
 * Sets up the Ktor client's default-request, retry and timeout plugins, and provides a check that
 * turns non-2xx responses into exceptions. Retries log each failed attempt through Android's log,
 * tagged with the request path.
 */
package unnamed

import android.util.Log

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.util.AttributeKey

// Failed responses with one of these statuses are retried.
private val retryableStatusCodes = setOf<HttpStatusCode>(
    HttpStatusCode.TooManyRequests,
    HttpStatusCode.ServiceUnavailable
)

/**
 * Writes only when INFO is loggable for this tag; the prefix is the request's path segments joined
 * by "/".
 */
private fun List<String>.log(line: String) {
    val message = "** [${joinToString("/")}] $line"
    if (Log.isLoggable("r10.one.auth.network", Log.INFO)) {
        Log.println(Log.INFO, "r10.one.auth.network", message)
    }
}

fun <T : HttpClientEngineConfig> HttpClientConfig<T>.installDefaults() {
    install(DefaultRequest)
}

fun <T : HttpClientEngineConfig> HttpClientConfig<T>.installRetry(retries: Int) {
    // A new key is made for each installRetry call and counts attempts in each request's
    // attributes.
    val retryCount: AttributeKey<Int> = AttributeKey("RetryCount")
    install(HttpRequestRetry) {
        maxRetries = retries
        modifyRequest {
            // The count starts at 0 when absent and rises by one per retry, so with retries = 2
            // the logs read 1/3 and then 2/3.
            val retryCountValue: Int = (request.attributes.computeIfAbsent(retryCount) {
                0
            } + 1).also {
                request.attributes.put(retryCount, it)
            }
            request.url.pathSegments.log("Failed attempt ${retryCountValue}/${retries + 1}")
        }
        // Only 429 and 503 responses are retried, and any other failure is returned as is.
        retryIf { request, response ->
            if (
                !response.status.isSuccess() &&
                response.status in retryableStatusCodes
            ) {
                request.url.pathSegments.log("Network retry on response: $response")
                true
            } else {
                false
            }
        }
        // Every exception is retried, up to maxRetries.
        retryOnExceptionIf { request, cause ->
            request.url.pathSegments.log("Network retry on exception: $cause")
            true
        }
        // Waits 500 ms between attempts, with no random jitter.
        constantDelay(500, 0)
    }
}

fun <T : HttpClientEngineConfig> HttpClientConfig<T>.installTimeout() {
    install(HttpTimeout) {
        // Caps each request at 10 seconds.
        requestTimeoutMillis = 10_000L
    }
}

fun HttpResponse.validateResponse(): HttpResponse {
    if (!status.isSuccess()) {
        // Any non-2xx status becomes a ResponseException with an empty message.
        throw ResponseException(this, "")
    } else {
        return this
    }
}
