package r10.one.auth

import android.net.Uri
import unnamed.MessageCode

/** A general error thrown during authorization */
class GeneralAuthError(
    code: MessageCode,
    message: String,
    errorDescription: String? = null,
    errorUri: Uri? = null,
    cause: Throwable? = null,
) : AuthorizationError(
    code = code,
    message = message,
    errorDescription = errorDescription,
    errorUri = errorUri,
    cause = cause,
)
