package r10.one.auth

import unnamed.MessageCode

/**
 * An error that occurs during service discovery for the given endpoint.
 */
class ServiceDiscoveryError internal constructor(
    code: MessageCode,
    message: String,
    val endpoint: String,
    cause: Throwable?
) : NetworkError(code, message, cause)
