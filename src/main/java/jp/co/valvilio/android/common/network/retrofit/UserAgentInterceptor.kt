/*
 * Sets the user-agent header on every request, using the Retrofit variant from UserAgentUtils and
 * replacing any existing value.
 */
package jp.co.valvilio.android.common.network.retrofit

import android.content.Context
import jp.co.valvilio.ichiba.network.UserAgent
import jp.co.valvilio.ichiba.network.UserAgentUtils
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(
    private val context: Context
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The string is rebuilt on each request rather than cached.
        val uaHeader = UserAgentUtils.buildUserAgent(context, UserAgent.Retrofit)
        val builder = chain.request()
            .newBuilder()
            .header("user-agent", uaHeader )

        return chain.proceed(
            builder.build()
        )
    }
}
