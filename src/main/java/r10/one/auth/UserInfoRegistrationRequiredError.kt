package r10.one.auth

import unnamed.MessageCode

/**
 * Represents an error that occurs when an attempted operation requires some user information to
 * be filled out.
 *
 * @property requiredUserInfo A collection of user information to be registered.
 */
class UserInfoRegistrationRequiredError(code: MessageCode,
                                        message: String,
                                        val requiredUserInfo: Set<String>)
  : FailedConditionError(code, message)
