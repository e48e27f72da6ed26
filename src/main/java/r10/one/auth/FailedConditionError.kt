/*
 * Abstract RequestError subtype passing code, message and optional cause straight through.
 */
package r10.one.auth

import unnamed.MessageCode

abstract class FailedConditionError(
    code: MessageCode,
    message: String,
    cause: Throwable? = null,
) : RequestError(code = code, message = message, cause = cause)
