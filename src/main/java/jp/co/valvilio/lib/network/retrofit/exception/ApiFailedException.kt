/*
 * ApiException subtype built by CrashlyticsLoggingInterceptor for responses with status 400 or
 * above.
 */
package jp.co.valvilio.lib.network.retrofit.exception

class ApiFailedException(message: String, abbreviatedStackTrace: Array<StackTraceElement>) :
    ApiException(message, abbreviatedStackTrace)
