/*
 * AuthException subtype built from the authenticator package name, version and message, passing
 * only detailMessage to the superclass.
 */
package jp.co.valvilio.lib.usersdk.v496

import jp.co.valvilio.sdtd.user.AuthException

class AuthenticatorResponseException(authenticatorPackageName: String?,
                                     authenticatorVersion: String?, detailMessage: String?) : AuthException(detailMessage)
