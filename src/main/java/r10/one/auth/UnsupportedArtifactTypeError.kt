package r10.one.auth

import unnamed.MessageCode

/**
 * Represents an error that occurs when an attempted operation does not support a particular type
 * of artifact.
 *
 * @property unsupportedTypes A collection containing the set of invalid artifact identifiers.
 */
class UnsupportedArtifactTypeError(code: MessageCode, message: String,
                                   val unsupportedTypes: Set<String>,
                                   cause: Throwable? = null)
  : RequestError(code, message, cause)
