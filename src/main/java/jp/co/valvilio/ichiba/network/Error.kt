/*
 * Describes a failed request as its cause, an HTTP-style status code and a Type category, with
 * flags for the categories callers test. Callers either pass the Type directly or use the
 * two-argument constructor, which derives it from the code.
 */
package jp.co.valvilio.ichiba.network

import java.net.HttpURLConnection

class Error(val cause: Throwable?, val statusCode: Int, val type: Type) {
    sealed class Type {
        object UserNotLoggedIn : Type()
        object AccountNotFound : Type()
        object Network : Type()
        object Timeout : Type()
        object BadRequest : Type()
        object NotFound : Type()
        object Maintenance : Type()
        object Others : Type()
        
        companion object {
            /**
             * Codes 408 and 504 give Timeout, not Network, so isConnectionError is false for
             * errors built this way; unlisted codes such as 401 or 500 give Others.
             */
            fun fromStatusCode(statusCode: Int) = when (statusCode) {
                HttpURLConnection.HTTP_BAD_REQUEST -> BadRequest
                HttpURLConnection.HTTP_NOT_FOUND -> NotFound
                HttpURLConnection.HTTP_CLIENT_TIMEOUT -> Timeout
                HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> Timeout
                HttpURLConnection.HTTP_BAD_GATEWAY -> Network
                HttpURLConnection.HTTP_UNAVAILABLE -> Maintenance
                else -> Others
            }
        }
    }
    
    val isBadRequest: Boolean get() = type == Type.BadRequest
    val isNotFound: Boolean get() = type == Type.NotFound
    val isMaintenance: Boolean get() = type == Type.Maintenance
    // No connection, an unknown host or a timeout: ErrorParser types all of these Network.
    val isConnectionError: Boolean get() = type == Type.Network

    constructor(cause: Throwable?, statusCode: Int) : this(cause, statusCode, Type.fromStatusCode(statusCode))
}
