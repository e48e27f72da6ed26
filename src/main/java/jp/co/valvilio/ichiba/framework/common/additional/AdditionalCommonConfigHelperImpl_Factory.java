package jp.co.valvilio.ichiba.framework.common.additional;

import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository;
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences;

import unnamed.Provider;
import unnamed.ProviderSource;
import unnamed.Providers;

/**
 * Provider for AdditionalCommonConfigHelperImpl built from environment preferences and the config
 * repository.
 */
public final class AdditionalCommonConfigHelperImpl_Factory implements Provider {
    private final Provider<AppEnvironmentPreferences> appPreferencesProvider;
    private final Provider<ConfigRepository> configRepositoryProvider;

    public AdditionalCommonConfigHelperImpl_Factory(Provider<AppEnvironmentPreferences> appPreferencesProvider, Provider<ConfigRepository> configRepositoryProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static AdditionalCommonConfigHelperImpl_Factory create(Provider<AppEnvironmentPreferences> appPreferencesProvider, Provider<ConfigRepository> configRepositoryProvider) {
        return new AdditionalCommonConfigHelperImpl_Factory(appPreferencesProvider, configRepositoryProvider);
    }

    /**
     * Overload that adapts each ProviderSource to a Provider before constructing the factory.
     */
    public static AdditionalCommonConfigHelperImpl_Factory create(ProviderSource<AppEnvironmentPreferences> appPreferencesProvider, ProviderSource<ConfigRepository> configRepositoryProvider) {
        return new AdditionalCommonConfigHelperImpl_Factory(Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(configRepositoryProvider));
    }

    @Override
    public AdditionalCommonConfigHelperImpl get() {
        // Returns a new instance on every call; this factory keeps no cached instance.
        return newInstance(this.appPreferencesProvider.get(), this.configRepositoryProvider.get());
    }

    /**
     * Static so the instance can be built directly from its two dependencies without a factory
     * object.
     */
    public static AdditionalCommonConfigHelperImpl newInstance(AppEnvironmentPreferences appPreferences, ConfigRepository configRepository) {
        return new AdditionalCommonConfigHelperImpl(appPreferences, configRepository);
    }
}
