package r10.one.auth

import unnamed.MessageCode

/** An error thrown during a Guest Login attempt */
class GuestLoginError(
    code: MessageCode,
    message: String,
    cause: Throwable? = null,
) : Error(
    code = code,
    message = message,
    cause = cause,
)
