/*
 * An interceptor receives a chain, reads its request and timeouts, and returns a response, which
 * proceed can produce. The with-timeout methods return a chain with adjusted limits, and both
 * proceed and intercept may throw IOException.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit

interface ResponseInterceptor2 {
    interface Chain {
        fun call(): HttpCall

        @Throws(IOException::class)
        fun proceed(request: HttpRequest): HttpResponse

        fun withConnectTimeout(timeout: Int, unit: TimeUnit): Chain

        fun withReadTimeout(timeout: Int, unit: TimeUnit): Chain

        fun withWriteTimeout(timeout: Int, unit: TimeUnit): Chain

        fun request(): HttpRequest

        fun connectTimeoutMillis(): Int

        fun readTimeoutMillis(): Int

        fun writeTimeoutMillis(): Int
    }

    @Throws(IOException::class)
    fun intercept(chain: Chain): HttpResponse
}
