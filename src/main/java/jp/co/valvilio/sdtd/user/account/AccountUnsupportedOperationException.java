package jp.co.valvilio.sdtd.user.account;

import jp.co.valvilio.sdtd.user.AuthException;

/**
 * User Account API related operation is not supported for this device.
 * <p/>
 * This exception is thrown when any account related API's are used and accounts are not supported on your device.
 * This may happen when Account support is insufficient on your device
 * (e.g. missing authenticators to store the account)
 * <p/>
 */
public class AccountUnsupportedOperationException extends AuthException {
    /**
     * Message-only form, for failures that have no underlying cause to attach.
     */
    public AccountUnsupportedOperationException(String message) {
        super(message);
    }

    /**
     * handleError uses this form for error code 1302, with the authenticator's error as the cause.
     */
    public AccountUnsupportedOperationException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
