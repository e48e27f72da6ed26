/*
 * Adapts OkHttp calls for a ktor client: execute enqueues the call and suspends until
 * ResponseCallback resumes it, and the other helpers convert IO failures, headers and protocols
 * into ktor-side types.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.ktor.client.engine.okhttp.StreamAdapterIOException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.suspendCancellableCoroutine

internal fun toThrowable(requestData: RequestData, origin: IOException): Throwable = when (origin) {
    is StreamAdapterIOException -> origin.cause ?: origin
    is SocketTimeoutException -> when {
        // A timeout whose message mentions "connect", such as "Connect timed out", goes to a, and
        // any other timeout goes to b.
        origin.isConnectError() -> io.ktor.client.plugins.i.a(requestData, origin)
        else -> io.ktor.client.plugins.i.b(requestData, origin)
    }
    else -> origin
}

internal suspend fun HttpCallFactory.execute(
    request: HttpRequest,
    requestData: RequestData
): HttpResponse = suspendCancellableCoroutine { continuation ->
    val call = newCall(request)

    // The Firebase wrapper lets Firebase Performance monitor the call.
    FirebasePerfOkHttpClient.enqueue(call, ResponseCallback(requestData, continuation))

    // Cancelling the coroutine also cancels the underlying call.
    continuation.invokeOnCancellation {
        call.cancel()
    }
}

internal fun HeaderSource.toHeaders(): Headers {
    val source = this

    return object : Headers {
        /**
         * Reported as true even when the source has no headers.
         */
        override val hasEntries: Boolean = true

        override fun entries(): Set<Map.Entry<String, List<String>>> = source.entries().entries

        override fun names(): Set<String> = source.names()

        override fun getAll(name: String): List<String>? {
            val values = source.values(name)

            // An empty value list becomes null, so a missing header reads as absent.
            if (values.isEmpty()) {
                return null
            }
            return values
        }
    }
}

internal fun Protocol.toHttpProtocolVersion(): HttpProtocolVersion {
    return when (this) {
        Protocol.HTTP_1_0 -> HttpProtocolVersion.http10()
        Protocol.HTTP_1_1 -> HttpProtocolVersion.http11()
        Protocol.SPDY_3 -> HttpProtocolVersion.spdy3()
        // HTTP_2 and H2_PRIOR_KNOWLEDGE both map to HTTP/2.0.
        Protocol.HTTP_2 -> HttpProtocolVersion.http20()
        Protocol.H2_PRIOR_KNOWLEDGE -> HttpProtocolVersion.http20()
        Protocol.QUIC -> HttpProtocolVersion.quic()
    }
}

private fun IOException.isConnectError(): Boolean =
    message?.contains("connect", ignoreCase = true) ?: false
