package jp.co.valvilio.sdtd.user.account.master;

import jp.co.valvilio.sdtd.user.authenticator.AuthenticatorConst;

/**
 * Holds the constants which are used in the master authenticator implementation.
 */
public class AuthenticatorMasterConst extends AuthenticatorConst {
}
