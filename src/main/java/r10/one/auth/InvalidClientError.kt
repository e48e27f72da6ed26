package r10.one.auth

import unnamed.MessageCode

/** An error thrown for an invalid client */
class InvalidClientError(
    code: MessageCode,
    error: String,
    cause: Throwable? = null,
) : RequestError(
    code = code,
    message = error,
    cause = cause,
)
