/*
 * Auth error subtype whose protected constructor passes null to AuthException.
 */
package jp.co.valvilio.lib.usersdk.v496

import jp.co.valvilio.sdtd.user.AuthException

class AccountForbiddenOperationException : AuthException {
    protected constructor() : super(null) {}
}
