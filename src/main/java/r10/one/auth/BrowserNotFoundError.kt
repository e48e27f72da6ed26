/*
 * Declares an error that hands its code and message unchanged to FailedConditionError.
 */
package r10.one.auth

import unnamed.MessageCode

class BrowserNotFoundError(
    code: MessageCode,
    message: String
) : FailedConditionError(code, message)
