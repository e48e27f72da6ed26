/*
 * Sends each request whose call carries Bff2Domain to the new BFF endpoint instead of the legacy
 * one, and passes every other request on unchanged.
 */
package jp.co.valvilio.ichiba.framework.network.retrofit.interceptor

import jp.co.valvilio.ichiba.framework.network.Bff2Domain
import jp.co.valvilio.ichiba.framework.network.retrofit.getAnnotation
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

@Deprecated("Once all BFF Onecloud migration is done, it should be removed")
internal class BffDomainInterceptor(
    private val legacyBffEndpoint: String,
    private val newBffEndpoint: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        if (originalRequest.getAnnotation(Bff2Domain::class.java) != null) {
            // Both endpoints go through toHttpUrl, so the text replacement matches the URL's
            // canonical form (a bare host gains a trailing slash). An invalid endpoint string
            // throws. A URL without the legacy prefix stays the same.
            val newUrl = originalRequest.url.toString()
                .replace(
                    legacyBffEndpoint.toHttpUrl().toString(),
                    newBffEndpoint.toHttpUrl().toString()
                ).toHttpUrl()
            // newBuilder keeps the method, headers and body, so only the URL changes.
            return chain.proceed(originalRequest.newBuilder().url(newUrl).build())
        }

        return chain.proceed(originalRequest)
    }
}
