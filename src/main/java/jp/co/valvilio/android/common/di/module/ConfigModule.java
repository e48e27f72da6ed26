/*
 * Binds ConfigManager to the injected ConfigManagerNetwork object, which is returned unchanged
 * under @AppScope.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.Module;
import dagger.Provides;

import jp.co.valvilio.android.common.di.scope.AppScope;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigManagerNetwork;

@Module
public class ConfigModule {

    @Provides
    @AppScope
    public static ConfigManager provideConfigManager(ConfigManagerNetwork network) {
        // Static, so no ConfigModule instance is needed to reach this binding.
        return network;
    }

}
