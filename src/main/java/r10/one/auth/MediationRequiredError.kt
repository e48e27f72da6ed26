/*
 * A FailedConditionError subtype that adds nothing beyond its code, message and optional cause.
 */
package r10.one.auth

import unnamed.MessageCode

class MediationRequiredError(code: MessageCode, error: String, cause: Throwable? = null) :
    FailedConditionError(code, error, cause) {
}
