/*
 * ApiException subtype built by CrashlyticsLoggingInterceptor when proceeding with the request
 * throws.
 */
package jp.co.valvilio.lib.network.retrofit.exception

class UnknownApiFailedException(message: String, abbreviatedStackTrace: Array<StackTraceElement>) :
    ApiException(message, abbreviatedStackTrace)
