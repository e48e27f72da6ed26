package unnamed

import java.io.IOException

/**
 * Continues the chain with a copy that carries the exchange created by the call.
 */
object RequestInterceptor : ChainInterceptor {
    @Throws(IOException::class)
    override fun intercept(chain: ChainInterceptor.Chain): NetworkResponse {
        // Throws ClassCastException if the chain is not an InterceptorChain.
        val realChain = chain as InterceptorChain
        val exchange = realChain.call.newExchange(realChain)
        // The incoming chain is left unchanged; only the copy carries the new exchange.
        return realChain.copy(exchange = exchange).proceed(realChain.request)
    }
}
