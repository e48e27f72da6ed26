/*
 * Sealed exception base that adds an optional MessageCode to the message and cause.
 */
package r10.one.auth

import unnamed.MessageCode

sealed class Error(val code: MessageCode?, message: String?, cause: Throwable?)
    : Exception(message, cause)
