/*
 * Internal type taking an optional authenticator version, uid, error code and message, with an
 * empty companion object.
 */
package jp.co.valvilio.lib.usersdk.v496

internal class AuthenticatorError(authenticatorVersion: String? = null, authenticatorUid: String? = null, errorCode: Int? = 0, errorMessage: String? = null) {
    companion object
}
