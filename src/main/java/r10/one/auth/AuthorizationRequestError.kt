package r10.one.auth

import android.net.Uri
import unnamed.MessageCode

/**
 * An error the token endpoint answers with, by its OAuth 2.0 error identifier ("invalid_grant",
 * "invalid_scope", ...) under the SDK's message code for it.
 */
class AuthorizationRequestError internal constructor(
    code: MessageCode,
    val error: String,
    errorDescription: String? = null,
    errorUri: Uri? = null,
) : AuthorizationError(code, error, errorDescription, errorUri, null)
