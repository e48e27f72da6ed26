package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.adroll.AdRollRepository;
import jp.co.valvilio.ichiba.framework.api.service.adroll.AdRollServiceNetwork;

import unnamed.InstanceProvider;
import unnamed.LegacyProvider;
import unnamed.ProviderAdapters;
import unnamed.ProvisionChecks;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AdRollApiModule_ProvideAdRollRepositoryFactory implements InstanceProvider {
  private final InstanceProvider<AdRollServiceNetwork> networkServiceProvider;

  public AdRollApiModule_ProvideAdRollRepositoryFactory(
      InstanceProvider<AdRollServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public AdRollRepository get() {
    // The network service is resolved at call time, not at construction.
    return provideAdRollRepository(networkServiceProvider.get());
  }

  public static AdRollApiModule_ProvideAdRollRepositoryFactory create(
      LegacyProvider<AdRollServiceNetwork> networkServiceProvider) {
    return new AdRollApiModule_ProvideAdRollRepositoryFactory(ProviderAdapters.fromLegacy(networkServiceProvider));
  }

  public static AdRollApiModule_ProvideAdRollRepositoryFactory create(
      InstanceProvider<AdRollServiceNetwork> networkServiceProvider) {
    return new AdRollApiModule_ProvideAdRollRepositoryFactory(networkServiceProvider);
  }

  public static AdRollRepository provideAdRollRepository(AdRollServiceNetwork networkService) {
    // Module results reach callers only after requireProvided.
    return ProvisionChecks.requireProvided(AdRollApiModule.INSTANCE.provideAdRollRepository(networkService));
  }
}
