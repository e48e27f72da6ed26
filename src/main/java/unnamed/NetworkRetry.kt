package unnamed

import android.util.Log

import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.ResponseException

// Failed responses with one of these statuses are not retried.
private val retryableStatusCodes = setOf<HttpStatusCode>(
    HttpStatusCode.tooManyRequests(),
    HttpStatusCode.serviceUnavailable()
)

/**
 * Writes only when INFO is loggable for this tag; the prefix is the header segments joined by "/".
 */
private fun HeaderMap.log(line: String) {
    val message = "** [${segments.joinToString("/")}] $line"
    if (Log.isLoggable("r10.one.auth.network", Log.INFO)) {
        Log.println(Log.INFO, "r10.one.auth.network", message)
    }
    // Runs even when the log line itself is suppressed.
    onNetworkLogged()
}

fun <T : ProxyConfig> HttpClientConfig<T>.installDefaults() {
    install(DefaultRequests) {
        configure(this)
    }
}

fun <T : ProxyConfig> HttpClientConfig<T>.installRetry(retries: Int) {
    val retryCount: AttributeKey<Int> = AttributeKey("RetryCount")
    install(HttpRequestRetry) {
        x(retries)
        modifyRequest {
            // The count lives in the request attributes, starting at 0 and going up by one per
            // retry. With retries = 3 the lines read 1/4, 2/4, 3/4.
            val retryCountValue: Int = (request.attributes.computeIfAbsent(retryCount) {
                0
            } + 1).also {
                request.attributes[retryCount] = it
            }
            request.headers.build().log("Failed attempt ${retryCountValue}/${retries + 1}")
        }
        retryIf { request, response ->
            if (
                !response.status.isSuccess() &&
                response.status !in retryableStatusCodes
            ) {
                request.headers.log("Network retry on response: $response")
                true
            } else {
                false
            }
        }
        // Every exception is retried, up to the same retry limit.
        retryOnExceptionIf { request, cause ->
            request.headers.build().log("Network retry on exception: $cause")
            true
        }
        // 500 ms between attempts, with no random jitter added.
        constantDelay(500, 0)
    }
}

fun <T : ProxyConfig> HttpClientConfig<T>.installTimeout() {
    install(HttpTimeout) {
        g(10_000L)
    }
}

/**
 * Throws for any non-2xx status. Otherwise it returns the same response, so calls can be chained.
 */
fun HttpResponse.validateResponse(): HttpResponse {
    if (!status.isSuccess()) {
        throw ResponseException(this, "")
    } else {
        return this
    }
}
