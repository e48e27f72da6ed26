/*
 * Binds FingerPrintManager to FingerPrintManagerImpl at activity scope. The static method returns
 * the injected implementation unchanged, so no module instance is needed.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.Provides;

import jp.co.valvilio.android.common.di.scope.ActivityScope;
import jp.co.valvilio.android.fingerprint.FingerPrintManager;
import jp.co.valvilio.android.fingerprint.FingerPrintManagerImpl;

@dagger.Module
public class FingerPrintModule {

    @ActivityScope
    @Provides
    public static FingerPrintManager provideFingerPrintManager(FingerPrintManagerImpl fingerPrintManagerImpl) {
        return fingerPrintManagerImpl;
    }
}
