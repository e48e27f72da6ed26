package r10.one.auth

import unnamed.MessageCode

/** An error thrown for invalid request parameters */
class InvalidParameterError(
    code: MessageCode,
    error: String,
    cause: Throwable? = null,
) : RequestError(
    code = code,
    message = error,
    cause = cause,
)
