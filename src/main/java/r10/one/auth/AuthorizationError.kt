package r10.one.auth

import android.net.Uri
import unnamed.MessageCode

/**
 * An error the authorization server answered with: its code and message, and the server's own
 * error description and error page when it gave them.
 */
abstract class AuthorizationError(
    code: MessageCode?,
    message: String?,
    val errorDescription: String?,
    val errorUri: Uri?,
    cause: Throwable?,
) : Error(code, message, cause)
