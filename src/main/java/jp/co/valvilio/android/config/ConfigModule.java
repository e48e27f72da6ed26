package jp.co.valvilio.android.config;

import dagger.Provides;

import javax.inject.Singleton;

import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.environment.EnvironmentImpl;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigManagerNetwork;
import jp.co.valvilio.android.config.manager.ConfigRefreshService;
import jp.co.valvilio.android.config.manager.SpecialGenresManager;
import jp.co.valvilio.android.config.manager.SpecialGenresManagerImpl;
import jp.co.valvilio.android.config.manager.SpecialGenresRefreshService;
import jp.co.valvilio.api.app.ichiba.IchibaClient;

/**
 * This class defines the dependencies for the Config module
 */
@dagger.Module(complete = false,
        injects = {
                ConfigManager.class,
                SpecialGenresManager.class,
                Environment.class,
                AppConfigActivity.class,
                ConfigRefreshService.class,
                SpecialGenresRefreshService.class,
        },
        library = true)
public class ConfigModule {

    // Each interface is bound to its concrete class. @Singleton makes every injection site share
    // one instance.
    @Provides
    @Singleton
    ConfigManager provideConfigManager(ConfigManagerNetwork configManagerNetwork) {
        // The process has one config manager: the legacy component's, which the screens' config
        // refresh fetches (ConfigRefreshScheduler); this graph hands on that one.
        return SingletonComponentFactory.getAppComponent().getConfigManager();
    }

    @Provides
    @Singleton
    SpecialGenresManager provideSpecialGenresManager(SpecialGenresManagerImpl manager) {
        return manager;
    }

    @Provides
    @Singleton
    Environment provideEnvironment(EnvironmentImpl environment) {
        return environment;
    }

    @Provides
    @Singleton
    public IchibaClient provideIchibaClient(Environment environment) {
        // The client is a singleton, so the staging check and app key are read once, when it is
        // first built.
        return IchibaClient.builder()
                .clientId("CLIENT_ID_PLACEHOLDER")
                .appKey(environment.getAppKey())
                // without the root's slash that endpointOf gives: the requests add their paths from "/" on
                .baseUrl(environment.endpointOf(environment.isStaging() ?
                        "https://stg.www.shop.example" : "https://www.shop.example").replaceAll("/$", ""))
                .domain(environment.endpointOf(environment.getEndpoints().getRaeEndPoint()))
                .build();
    }
}
