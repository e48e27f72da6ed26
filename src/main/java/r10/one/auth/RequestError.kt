package r10.one.auth

import unnamed.MessageCode

/**
 * An [RequestError] is thrown when the sdk detect an error related to the application's request.
 *
 * @see MissingArgumentError
 *
 */
sealed class RequestError(code: MessageCode, message: String, cause: Throwable?) :
    Error(code, message, cause) {
}
