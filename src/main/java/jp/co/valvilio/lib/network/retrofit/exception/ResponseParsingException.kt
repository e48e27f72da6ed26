/*
 * ApiException subtype with no added behaviour, told apart from its siblings only by type.
 */
package jp.co.valvilio.lib.network.retrofit.exception

class ResponseParsingException(message: String, abbreviatedStackTrace: Array<StackTraceElement>) :
    ApiException(message, abbreviatedStackTrace)
