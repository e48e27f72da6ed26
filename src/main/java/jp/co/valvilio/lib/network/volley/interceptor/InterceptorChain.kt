/*
 * Each chain holds a request and an index into the interceptor list. proceed runs the interceptor
 * at that index and gives it a chain pointing at the next index, so interceptors run in list
 * order.
 */
package jp.co.valvilio.lib.network.volley.interceptor

import com.android.volley.NetworkResponse
import com.android.volley.Request

class InterceptorChain(
    private val request: Request<*>,
    private val interceptors: List<Interceptor>,
    private val index: Int
) : Interceptor.Chain {
    override fun request(): Request<*> {
        return request
    }

    @Throws(Exception::class)
    override fun proceed(request: Request<*>): NetworkResponse {
        // With two interceptors, a chain at index 2 throws, so the last interceptor must build the
        // response itself rather than call proceed.
        if (index !in interceptors.indices) throw IndexOutOfBoundsException()

        val next = InterceptorChain(request, interceptors, index + 1)
        val interceptor = interceptors[index]
        val check = interceptor.intercept(next)
            ?: throw NullPointerException("interceptor $interceptor returned null")
        return check
    }
}
