/*
 * Dagger factory that yields the AbTestConfigRepository by delegating to
 * AbTestConfigApiModule.INSTANCE with a network service, a cache service and the app environment
 * preferences. get pulls one value from each provider, then provideAbTestConfigRepository calls
 * the module method. checkNotNullFromProvides rejects a null result, so a module that returns null
 * fails here rather than later where the repository is used.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.abtest.AbTestConfigRepository;
import jp.co.valvilio.ichiba.framework.api.service.abtest.AbTestConfigServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.abtest.AbTestConfigServiceNetwork;
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AbTestConfigApiModule_ProvideAbTestConfigRepositoryFactory implements Factory {
  private final Provider<AbTestConfigServiceNetwork> networkServiceProvider;

  private final Provider<AbTestConfigServiceCache> cacheServiceProvider;

  private final Provider<AppEnvironmentPreferences> appPreferencesProvider;

  public AbTestConfigApiModule_ProvideAbTestConfigRepositoryFactory(
      Provider<AbTestConfigServiceNetwork> networkServiceProvider,
      Provider<AbTestConfigServiceCache> cacheServiceProvider,
      Provider<AppEnvironmentPreferences> appPreferencesProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AbTestConfigRepository get() {
    return provideAbTestConfigRepository(networkServiceProvider.get(), cacheServiceProvider.get(), appPreferencesProvider.get());
  }

  public static AbTestConfigApiModule_ProvideAbTestConfigRepositoryFactory create(
      Provider<AbTestConfigServiceNetwork> networkServiceProvider,
      Provider<AbTestConfigServiceCache> cacheServiceProvider,
      Provider<AppEnvironmentPreferences> appPreferencesProvider) {
    return new AbTestConfigApiModule_ProvideAbTestConfigRepositoryFactory(networkServiceProvider, cacheServiceProvider, appPreferencesProvider);
  }

  // Static, so callers with resolved dependencies can skip the providers; the null check on the
  // module's result still applies.
  public static AbTestConfigRepository provideAbTestConfigRepository(
      AbTestConfigServiceNetwork networkService, AbTestConfigServiceCache cacheService,
      AppEnvironmentPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(AbTestConfigApiModule.INSTANCE.provideAbTestConfigRepository(networkService, cacheService, appPreferences));
  }
}
