package r10.one.auth

import unnamed.MessageCode

/** An error thrown when a connection-level error occurs */
class IOError(
    code: MessageCode,
    message: String,
    cause: Throwable?,
) : NetworkError(
    code = code,
    message = message,
    cause = cause,
)
