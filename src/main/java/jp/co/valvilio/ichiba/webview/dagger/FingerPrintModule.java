/*
 * Binds the FingerPrintManager interface to FingerPrintManagerImpl for Dagger, so anything that
 * requests the interface receives the implementation it was handed.
 */
package jp.co.valvilio.ichiba.webview.dagger;

import dagger.Provides;

import jp.co.valvilio.android.fingerprint.FingerPrintManager;
import jp.co.valvilio.android.fingerprint.FingerPrintManagerImpl;

/**
 * Finger print related dependencies
 */
@dagger.Module
public class FingerPrintModule {

    @Provides
    public static FingerPrintManager provideFingerPrintManager(FingerPrintManagerImpl impl) {
        return impl;
    }
}
