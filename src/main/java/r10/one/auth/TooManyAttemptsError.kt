package r10.one.auth

import unnamed.MessageCode

/**
 * Represents an error where an attempted operation has exceeded the maximum number of attempts.
 */
class TooManyAttemptsError(code: MessageCode, message: String, cause: Throwable?) :
    NetworkError(code, message, cause)
