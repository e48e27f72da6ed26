/*
 * Binds EncryptedEasyIdManager to its EncryptedEasyIdManagerImpl, returning the injected object
 * unchanged under @AppScope.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.Module;
import dagger.Provides;

import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManagerImpl;
import jp.co.valvilio.android.common.di.scope.AppScope;

@Module
public class EasyIdModule {

    /**
     * Provides an implementation of EncryptedEasyIdManager
     * @return EncryptedEasyIdManager
     */
    @Provides
    @AppScope
    public static EncryptedEasyIdManager provideEncryptedEasyIdManager(EncryptedEasyIdManagerImpl manager) {
        // Static, so callers need no EasyIdModule instance to reach this binding.
        return manager;
    }

}
