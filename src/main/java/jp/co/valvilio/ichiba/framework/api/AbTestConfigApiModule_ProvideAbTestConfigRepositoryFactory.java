package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.abtest.AbTestConfigRepository;
import jp.co.valvilio.ichiba.framework.api.service.abtest.AbTestConfigServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.abtest.AbTestConfigServiceNetwork;
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences;

import unnamed.InstanceProvider;
import unnamed.LegacyProvider;
import unnamed.ProviderAdapters;
import unnamed.ProvisionChecks;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AbTestConfigApiModule_ProvideAbTestConfigRepositoryFactory implements InstanceProvider {
  private final InstanceProvider<AbTestConfigServiceNetwork> networkServiceProvider;

  private final InstanceProvider<AbTestConfigServiceCache> cacheServiceProvider;

  private final InstanceProvider<AppEnvironmentPreferences> appPreferencesProvider;

  public AbTestConfigApiModule_ProvideAbTestConfigRepositoryFactory(
      InstanceProvider<AbTestConfigServiceNetwork> networkServiceProvider,
      InstanceProvider<AbTestConfigServiceCache> cacheServiceProvider,
      InstanceProvider<AppEnvironmentPreferences> appPreferencesProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AbTestConfigRepository get() {
    // The network, cache and preferences providers are resolved in this order before the module
    // call. Reordering only matters if their get() calls have side effects.
    return provideAbTestConfigRepository(networkServiceProvider.get(), cacheServiceProvider.get(), appPreferencesProvider.get());
  }

  public static AbTestConfigApiModule_ProvideAbTestConfigRepositoryFactory create(
      LegacyProvider<AbTestConfigServiceNetwork> networkServiceProvider,
      LegacyProvider<AbTestConfigServiceCache> cacheServiceProvider,
      LegacyProvider<AppEnvironmentPreferences> appPreferencesProvider) {
    // Legacy providers are adapted one by one, so the parameter order here must stay aligned with
    // the constructor.
    return new AbTestConfigApiModule_ProvideAbTestConfigRepositoryFactory(ProviderAdapters.fromLegacy(networkServiceProvider), ProviderAdapters.fromLegacy(cacheServiceProvider), ProviderAdapters.fromLegacy(appPreferencesProvider));
  }

  public static AbTestConfigApiModule_ProvideAbTestConfigRepositoryFactory create(
      InstanceProvider<AbTestConfigServiceNetwork> networkServiceProvider,
      InstanceProvider<AbTestConfigServiceCache> cacheServiceProvider,
      InstanceProvider<AppEnvironmentPreferences> appPreferencesProvider) {
    return new AbTestConfigApiModule_ProvideAbTestConfigRepositoryFactory(networkServiceProvider, cacheServiceProvider, appPreferencesProvider);
  }

  // Static entry point usable without a factory instance. It delegates to the module singleton, so
  // this class holds no module reference.
  public static AbTestConfigRepository provideAbTestConfigRepository(
      AbTestConfigServiceNetwork networkService, AbTestConfigServiceCache cacheService,
      AppEnvironmentPreferences appPreferences) {
    // The module result goes through requireProvided, so whatever that check enforces applies to
    // both get() and direct callers.
    return ProvisionChecks.requireProvided(AbTestConfigApiModule.INSTANCE.provideAbTestConfigRepository(networkService, cacheService, appPreferences));
  }
}
