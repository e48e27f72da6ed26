/*
 * Adds the provider's User-Agent value to each outgoing request.
 */
package jp.co.valvilio.lib.network.retrofit.interceptor

import okhttp3.Interceptor
import okhttp3.Response

import jp.co.valvilio.lib.network.UserAgentProvider


class UserAgentInterceptor(private val userAgentProvider: UserAgentProvider) : Interceptor {

     override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // A null value leaves the request untouched. addHeader appends, so any existing user-agent
        // header is kept alongside the new one.
        userAgentProvider.getUserAgent()?.let {
            requestBuilder.addHeader("user-agent", it)
        }
        return chain.proceed(requestBuilder.build())
    }
}
