package r10.one.auth

import unnamed.MessageCode

/** An error thrown for an invalid server response */
class InvalidServerResponseError(
    code: MessageCode,
    message: String,
    cause: Throwable? = null,
) : NetworkError(
    code = code,
    message = message,
    cause = cause,
)
