/*
 * Empty subclass exposing AuthenticatorConst under this package.
 */
package jp.co.valvilio.sdtd.user.account;

import jp.co.valvilio.sdtd.user.authenticator.AuthenticatorConst;

public class AuthenticatorMasterConst extends AuthenticatorConst {

}
