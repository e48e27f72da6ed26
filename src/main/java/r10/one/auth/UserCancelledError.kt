package r10.one.auth

import unnamed.MessageCode

/**
 * Represents an error that occurs when a process is cancelled by the user.
 */
class UserCancelledError(code: MessageCode, message: String,
                         cause: Throwable? = null)
  : Error(code, message, cause)
