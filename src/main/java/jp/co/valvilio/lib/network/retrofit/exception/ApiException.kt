/*
 * Base API exception that reports the supplied abbreviated frames as its stack trace instead of
 * the captured ones.
 */
package jp.co.valvilio.lib.network.retrofit.exception

open class ApiException(message: String, private val abbreviatedStackTrace: Array<StackTraceElement>) : Exception(message) {
    override fun getStackTrace(): Array<StackTraceElement> {
        return abbreviatedStackTrace
    }
}
