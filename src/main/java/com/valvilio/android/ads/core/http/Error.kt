package com.valvilio.android.ads.core.http

/**
 * A failed [State]. Each kind is a Throwable too, so it can travel in a failed Result; its
 * message and cause come from the [ErrorDetail].
 */
sealed class Error(val detail: ErrorDetail) :
    Throwable(detail.message ?: detail.debugDescription, detail.reason), State {

    /** The HTTP code that caused this error, when there was one. */
    val httpStatusCode: Int?
        get() = detail.httpStatusCode

    class TIMEOUT_ERROR(detail: ErrorDetail = ErrorDetail()) : Error(detail)

    class UNAUTHENTICATED(detail: ErrorDetail = ErrorDetail()) : Error(detail)

    class SERVER_ERROR(detail: ErrorDetail = ErrorDetail()) : Error(detail)

    class CLIENT_ERROR(detail: ErrorDetail = ErrorDetail()) : Error(detail)

    class NETWORK_ERROR(detail: ErrorDetail = ErrorDetail()) : Error(detail)

    class UNKNOWN_PROTOCOL(detail: ErrorDetail = ErrorDetail()) : Error(detail)

    class UNKNOWN(detail: ErrorDetail = ErrorDetail()) : Error(detail)

    override fun toString(): String = "${javaClass.simpleName}($detail)"
}
