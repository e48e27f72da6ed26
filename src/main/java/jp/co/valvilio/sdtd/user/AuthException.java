package jp.co.valvilio.sdtd.user;

/**
 * Base of every error the user module reports: failed logins, missing accounts, authenticator
 * responses and the like.
 */
public class AuthException extends Exception {

    public AuthException(final String message) {
        super(message);
    }

    public AuthException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
