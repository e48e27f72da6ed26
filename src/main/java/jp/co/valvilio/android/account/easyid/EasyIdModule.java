/*
 * Binds EncryptedEasyIdManager to its implementation for a graph that injects
 * EasyIdBroadCastReceiver.
 */
package jp.co.valvilio.android.account.easyid;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = false,
        library = true,
        injects = {
                EasyIdBroadCastReceiver.class
        }
)
public class EasyIdModule {

    // With singleton scope, every request for the interface gets one shared implementation.
    @Provides
    @Singleton
    EncryptedEasyIdManager provideEncryptedEasyIdManager(EncryptedEasyIdManagerImpl impl) {
        return impl;
    }
}
