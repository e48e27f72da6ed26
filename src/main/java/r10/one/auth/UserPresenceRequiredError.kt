package r10.one.auth

import unnamed.MessageCode

/**
 * Represents an error that occurs when an attempted operation requires user presence.
 */
class UserPresenceRequiredError(code: MessageCode, message: String, cause: Throwable?) :
    FailedConditionError(code, message, cause)
