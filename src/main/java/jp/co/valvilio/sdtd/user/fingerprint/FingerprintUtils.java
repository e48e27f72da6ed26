package jp.co.valvilio.sdtd.user.fingerprint;

import android.content.Context;

import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Builds the default fingerprint service of the user module.
 */
public final class FingerprintUtils {

    private FingerprintUtils() {
    }

    public static FingerprintService createFingerprintService(final Context context, final LoginService loginService) {
        return new FingerprintServiceImpl(context, loginService);
    }
}
