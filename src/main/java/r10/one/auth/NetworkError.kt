package r10.one.auth

import unnamed.MessageCode

/**
 * Generic Error indicating a failure with the network communication
 */
sealed class NetworkError(code: MessageCode, message: String, cause: Throwable?) :
    Error(code, message, cause) {
}
