package jp.co.valvilio.lib.network.retrofit.interceptor

import jp.co.valvilio.lib.network.UserAgentProvider

import unnamed.HttpResponse
import unnamed.ResponseInterceptor2

class UserAgentInterceptor(private val userAgentProvider: UserAgentProvider) : ResponseInterceptor2 {

     /**
      * A null user agent leaves the request untouched; addHeader adds alongside any existing
      * user-agent value.
      */
     override fun intercept(chain: ResponseInterceptor2.Chain): HttpResponse {
        val requestBuilder = chain.request().newBuilder()
        userAgentProvider.getUserAgent()?.let {
            requestBuilder.addHeader("user-agent", it)
        }
        return chain.proceed(requestBuilder.build())
    }
}
