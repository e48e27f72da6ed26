package jp.co.valvilio.sdtd.user.fingerprint;

/**
 * Outcome of {@link FingerprintService#startAuthentication}.
 */
public interface FingerprintVerificationCallback {

    /** The fingerprint was recognized and the login with the stored credentials started. */
    void onLoading();

    void onFingerprintVerificationSuccess();

    void onFingerprintVerificationError(Exception e);

    void onFingerprintVerificationCancelled();

    /** The user chose to type the password instead. */
    void onUsePasswordVerification();
}
