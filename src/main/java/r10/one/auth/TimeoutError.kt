/*
 * Defines a NetworkError subtype that passes its code, message and optional cause unchanged to
 * NetworkError.
 */
package r10.one.auth

import unnamed.MessageCode

class TimeoutError(
    code: MessageCode,
    message: String,
    cause: Throwable? = null
) : NetworkError(code, message, cause)
