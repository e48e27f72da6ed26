/*
 * Sends one request through the chain's exchange and builds the response from what comes back, in
 * two try blocks that run in order. The first block handles the request body, including the
 * Expect: 100-continue case and duplex bodies. The second block reads a response, skips one
 * interim 1xx status, rebuilds the response and enforces the Connection: close and 204/205 rules.
 * When exchange.k() is true, an IOException from the first block is stored instead of thrown, so a
 * response can still be read. If reading then fails too, that error is added to the stored one as
 * suppressed.
 */
package unnamed

import java.io.IOException
import java.net.ProtocolException
import okhttp3.internal.http2.ConnectionShutdownException

/**
 * It makes a network call to the server.
 */
class CallServerInterceptor(
    private val forWebSocket: Boolean,
) : ResponseInterceptor2 {
    /**
     * Throws ClassCastException if the chain is not a RequestBuilder5, and NullPointerException if
     * its m() is null.
     */
    @Throws(IOException::class)
    override fun intercept(chain: ResponseInterceptor2.Chain): HttpResponse {
        val realChain = chain as RequestBuilder5
        val exchange = realChain.m()!!
        val request = realChain.o()
        val requestBody = request.a()
        // Taken once before anything is sent and passed to s() on every response build, including
        // the second build after an interim status.
        val sentRequestMillis = System.currentTimeMillis()

        // Keeps exchange.t() from running more than once, whether it runs in the Expect branch or
        // after the later read.
        var invokeStartEvent = true
        var responseBuilder: HttpResponse.Builder? = null
        var sendRequestException: IOException? = null
        try {
            exchange.w(request)
            if (t40.b(request.h()) && requestBody != null) {
                // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
                // Continue" response before transmitting the request body. If we don't get that, return
                // what we did get (such as a 4xx response) without ever transmitting the request body.
                if ("100-continue".equals(request.d("Expect"), ignoreCase = true)) {
                    exchange.f()
                    responseBuilder = exchange.r(true)
                    exchange.t()
                    invokeStartEvent = false
                }
                // The builder is still null when there was no Expect header or when r(true)
                // returned null, so the body is written only in those cases.
                if (responseBuilder == null) {
                    // The duplex sink is left open so the body can keep being written after this
                    // method returns; the non-duplex sink is closed right after writing.
                    if (requestBody.isDuplex()) {
                        // Prepare a duplex body so that the application can send a request body later.
                        exchange.f()
                        val sink = exchange.c(request, true).buffer()
                        requestBody.writeTo(sink)
                    } else {
                        // Write the request body if the "Expect: 100-continue" expectation was met.
                        val sink = exchange.c(request, false).buffer()
                        requestBody.writeTo(sink)
                        sink.close()
                    }
                } else {
                    // Reached only when the Expect branch produced a builder, so the request body
                    // is never written.
                    exchange.p()
                    if (!exchange.h().v()) {
                        exchange.o()
                    }
                }
            } else {
                exchange.p()
            }

            // Duplex bodies skip exchange.e() because their sink is still open.
            if (requestBody == null || !requestBody.isDuplex()) {
                exchange.e()
            }
        } catch (e: IOException) {
            // ConnectionShutdownException is always rethrown. Other IOExceptions are rethrown only
            // when exchange.k() is false.
            if (e is ConnectionShutdownException) {
                throw e
            }
            if (!exchange.k()) {
                throw e
            }
            sendRequestException = e
        }

        try {
            if (responseBuilder == null) {
                // The !! throws NullPointerException if r(false) returns null.
                responseBuilder = exchange.r(false)!!
                if (invokeStartEvent) {
                    exchange.t()
                    invokeStartEvent = false
                }
            }
            var response: HttpResponse =
                responseBuilder.r(request)
                    .i(exchange.h().r())
                    .s(sentRequestMillis)
                    .q(System.currentTimeMillis())
                    .c()
            var code = response.e()

            // Only one interim response is skipped. For example, a 100 followed by a 200 returns
            // the 200.
            if (shouldIgnoreAndWaitForRealResponse(code)) {
                responseBuilder = exchange.r(false)!!
                if (invokeStartEvent) {
                    exchange.t()
                }
                response =
                    responseBuilder.r(request)
                        .i(exchange.h().r())
                        .s(sentRequestMillis)
                        .q(System.currentTimeMillis())
                        .c()
                code = response.e()
            }

            exchange.s(response)

            // A 101 on a WebSocket call is rebuilt with Mv1.c; every other response is rebuilt
            // with exchange.q(response).
            response =
                if (forWebSocket && code == 101) {
                    // Connection is upgrading.
                    response.o().b(Mv1.c).c()
                } else {
                    response.o().b(exchange.q(response)).c()
                }

            // A "close" value, in any letter case, from either lookup makes exchange.o() run.
            if (
                "close".equals(response.z().d("Connection"), ignoreCase = true) ||
                "close".equals(response.i("Connection"), ignoreCase = true)
            ) {
                exchange.o()
            }

            // A missing body or an unknown length (-1) passes this check; a 204 with
            // Content-Length 12 throws.
            if ((code == 204 || code == 205) &&
                (response.a()?.contentLength() ?: -1L) > 0
            ) {
                throw ProtocolException(
                    "HTTP " + code + " had non-zero Content-Length: " + response.a()?.contentLength(),
                )
            }
            return response
        } catch (e: IOException) {
            // The send error takes priority over the read error, which stays attached to it as
            // suppressed.
            if (sendRequestException != null) {
                sendRequestException.addSuppressed(e)
                throw sendRequestException
            }
            throw e
        }
    }

    // 1xx responses other than 101 are skipped in favour of the following response.
    fun shouldIgnoreAndWaitForRealResponse(code: Int): Boolean = code == 100 ||
        code >= 102 &&
        code < 200
}
