package jp.co.valvilio.lib.network.volley.interceptor

import com.android.volley.NetworkResponse
import com.android.volley.Request

/**
 * Interceptor used to do additional operations in Volley before performing an actual network request.
 */
interface Interceptor {

    /**
     * Returning without calling chain.proceed stops the chain, so later interceptors never run.
     */
    @Throws(Exception::class)
    fun intercept(chain: Chain): NetworkResponse

    /**
     * A chain of interceptors.
     */
    interface Chain {
        /**
         * @return Current [Request] associated with this chain.
         */
        fun request(): Request<*>

        /**
         * Processes the request and performs actual network calls.
         *
         * @return [NetworkResponse] associated with the given [Request].
         */
        @Throws(Exception::class)
        fun proceed(request: Request<*>): NetworkResponse
    }

    companion object {
        /**
         * Lets a lambda act as an interceptor, e.g. Interceptor { chain ->
         * chain.proceed(chain.request()) }.
         */
        operator fun invoke(block: (Chain) -> NetworkResponse): Interceptor =
            object : Interceptor {
                override fun intercept(chain: Chain): NetworkResponse = block(chain)
            }
    }
}
