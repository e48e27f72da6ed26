/*
 * Logs each request at debug level under the "Volley" tag, then passes the same request on
 * unchanged and returns the response from the rest of the chain.
 */
package jp.co.valvilio.lib.network.volley.interceptor

import com.android.volley.NetworkResponse
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): NetworkResponse {
        Logger.d(TAG, "API Request -> ${chain.request()}")
        return chain.proceed(chain.request())
    }

    companion object {
        private const val TAG = "Volley"
    }
}
