package jp.co.valvilio.sdtd.user;

/**
 * Thrown when an operation needs a logged-in user, or stored credentials, and there are none.
 */
public class NotLoggedInException extends AuthException {

    public NotLoggedInException() {
        super("Not logged in");
    }

    public NotLoggedInException(final String message) {
        super(message);
    }

    public NotLoggedInException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
