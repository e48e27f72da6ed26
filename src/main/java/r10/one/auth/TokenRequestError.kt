/*
 * Maps token-request error identifiers to AuthorizationRequestError values through the ErrorLookup
 * companion, whose unmodifiable map is built once and read by find, which falls back to the
 * IDTR0000 error for unmatched identifiers.
 */
package r10.one.auth

import java.util.Collections
import unnamed.MessageCode

/**
 * All five base-class arguments are null; errors are obtained through ErrorLookup.find.
 */
internal class TokenRequestError protected constructor() : AuthorizationError(null,
    null, null, null, null) {
  internal companion object ErrorLookup {
    /**
     * Also stored in the map under its own code, so that key and any unmatched identifier both
     * yield this same instance.
     */
    private val defaultError = AuthorizationRequestError(MessageCode.IDTR0000, "")

    /**
     * For example, find("invalid_grant") yields the IDTR0003 error, while find("server_error")
     * matches no key and yields defaultError.
     */
    private val errors: Map<String, AuthorizationRequestError> = Collections.unmodifiableMap(mapOf(
        MessageCode.IDTR0000.code to defaultError,
        "invalid_request" to AuthorizationRequestError(MessageCode.IDTR0001, "invalid_request"),
        "invalid_client" to AuthorizationRequestError(MessageCode.IDTR0002, "invalid_client"),
        "invalid_grant" to AuthorizationRequestError(MessageCode.IDTR0003, "invalid_grant"),
        "unauthorized_client" to AuthorizationRequestError(MessageCode.IDTR0004,
            "unauthorized_client"),
        "unsupported_grant_type" to AuthorizationRequestError(MessageCode.IDTR0005,
            "unsupported_grant_type"),
        "invalid_scope" to AuthorizationRequestError(MessageCode.IDTR0006, "invalid_scope"),
        MessageCode.IDTR0007.code to AuthorizationRequestError(MessageCode.IDTR0007, "")
    ))

    /**
     * Attempts to find a corresponding error for the specified [error] identifier, falling back
     * to the default error when none matches.
     *
     * @param error The error to find.
     */
    internal fun find(error: String) = errors[error] ?: defaultError
  }
}
