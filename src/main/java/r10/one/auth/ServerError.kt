package r10.one.auth

import unnamed.MessageCode

/**
 * An error reported by the server, carrying its status code and optional error code.
 */
class ServerError internal constructor(
    code: MessageCode,
    val statusCode: Int,
    cause: Throwable? = null,
    message: String,
    val errorCode: String? = null,
) : NetworkError(code, message, cause)
