/*
 * Dagger factory for AdditionalCommonConfigHelperImpl that keeps providers for the app environment
 * preferences and the config repository. Each get() resolves both and builds a helper through
 * newInstance, and construction performs no lookups.
 */
package jp.co.valvilio.ichiba.framework.common.additional;

import javax.inject.Provider;
import dagger.internal.Factory;

import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository;
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences;

public final class AdditionalCommonConfigHelperImpl_Factory implements Factory {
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
     * Resolves appPreferences before configRepository and returns a new helper on every call.
     */
    @Override
    public AdditionalCommonConfigHelperImpl get() {
        return newInstance(this.appPreferencesProvider.get(), this.configRepositoryProvider.get());
    }

    /**
     * Lets code that already holds both values bypass the providers; unlike the module-provided
     * factory, no null check is applied here.
     */
    public static AdditionalCommonConfigHelperImpl newInstance(AppEnvironmentPreferences appPreferences, ConfigRepository configRepository) {
        return new AdditionalCommonConfigHelperImpl(appPreferences, configRepository);
    }
}
