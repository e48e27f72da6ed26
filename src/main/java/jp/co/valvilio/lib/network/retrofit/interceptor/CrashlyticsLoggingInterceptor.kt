/*
 * Reports failed calls through CrashlyticsLogger without changing what the chain returns or
 * throws. Each call gets a lambda that builds the matching ApiException from a message and stack
 * frames.
 */
package jp.co.valvilio.lib.network.retrofit.interceptor

import okhttp3.Interceptor
import okhttp3.Response

import jp.co.valvilio.lib.network.retrofit.exception.ApiFailedException
import jp.co.valvilio.lib.network.retrofit.exception.UnknownApiFailedException
import jp.co.valvilio.lib.network.retrofit.logger.CrashlyticsLogger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated


@IgnoreTestReportGenerated(reason = "There is nothing to test")
class CrashlyticsLoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        try {
            val response = chain.proceed(requestBuilder.build())
            // Codes 400 to 599 are logged, while 2xx and 3xx are not. The response is still
            // returned as is either way, so error statuses never become exceptions here.
            if (response.code >= 400) {
                CrashlyticsLogger.logErrorToCrashlytics(
                    request,
                    response,
                    null
                ) { s: String, a: Array<StackTraceElement> -> ApiFailedException(s, a) }
            }

            return response
        } catch (e: Exception) {
            CrashlyticsLogger.logErrorToCrashlytics(
                request,
                null,
                e
            ) { s: String, a: Array<StackTraceElement> -> UnknownApiFailedException("$s | ${e.message}", a) }
            // The exception is rethrown after logging, so callers still see the original failure.
            throw e
        }
    }
}
