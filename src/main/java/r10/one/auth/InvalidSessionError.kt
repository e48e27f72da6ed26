package r10.one.auth

import unnamed.MessageCode

/** An error thrown for an invalid session */
class InvalidSessionError(
    code: MessageCode,
    error: String,
    cause: Throwable? = null,
) : RequestError(
    code = code,
    message = error,
    cause = cause,
)
