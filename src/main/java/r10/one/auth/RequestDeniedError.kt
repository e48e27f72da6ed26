/*
 * Passes its message code, message and optional cause straight to Error, adding no state of its
 * own.
 */
package r10.one.auth

import unnamed.MessageCode

class RequestDeniedError(code: MessageCode, message: String, cause: Throwable? = null) :
    Error(code, message, cause) {
}
