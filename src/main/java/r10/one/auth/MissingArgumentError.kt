package r10.one.auth

import unnamed.MessageCode

/**
 * [RequestError] indicating that a vital piece of information is missing from the configuration
 */
class MissingArgumentError(
    code: MessageCode, val missingField: String,
    message: String = "Missing mandatory configuration field: $missingField", cause: Throwable? = null
) : RequestError(code, message, cause)
