package jp.co.valvilio.sdtd.user.fingerprint;

/**
 * A fingerprint verification error, with the error code of the biometric prompt.
 */
public class FingerprintException extends Exception {
    private final int errorCode;

    public FingerprintException(final int errorCode, final CharSequence message) {
        super(String.valueOf(message));
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
