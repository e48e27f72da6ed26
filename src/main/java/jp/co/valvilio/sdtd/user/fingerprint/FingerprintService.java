package jp.co.valvilio.sdtd.user.fingerprint;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * Verifies the logged-in user by fingerprint (biometric prompt), then logs in again with the
 * stored credentials. The options may carry the prompt's "message".
 */
public interface FingerprintService {

    boolean isFingerprintSupported();

    void startAuthentication(FragmentActivity activity, String userId, @Nullable Bundle options,
            FingerprintVerificationCallback listener);

    void stopAuthentication();
}
