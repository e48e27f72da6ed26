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
) : Error(code, message, cause) {

    internal companion object {
        /**
         * The server's OAuth error [error], under the message code of [template] (the token
         * endpoint's error of that identifier).
         */
        fun fromOAuthTemplate(
            template: AuthorizationError,
            error: String,
            errorDescription: String?,
            errorUri: Uri?,
        ): AuthorizationError =
            AuthorizationRequestError(template.code ?: MessageCode.IDTR0000, error, errorDescription, errorUri)

        /**
         * A failure that is no answer of the server: the code and message of [template], caused
         * by [cause].
         */
        fun fromTemplate(template: Error, cause: Throwable): AuthorizationError =
            object : AuthorizationError(template.code, template.message, null, null, cause) {}
    }
}
