package jp.co.valvilio.sdtd.user;

import android.content.Intent;

/**
 * An authentication step that needs the user: the intent is started to resolve it (see
 * LoginHelper.resolveError).
 */
public class AuthIntentException extends AuthException {
    private final Intent intent;

    public AuthIntentException(final Intent intent, final Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
