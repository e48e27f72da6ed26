package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository;
import jp.co.valvilio.ichiba.framework.api.service.ads.AdsServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.ads.AdsServiceNetwork;

import unnamed.InstanceProvider;
import unnamed.LegacyProvider;
import unnamed.ProviderAdapters;
import unnamed.ProvisionChecks;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AdsApiModule_ProvideAdsRepositoryFactory implements InstanceProvider {
  private final InstanceProvider<AdsServiceNetwork> networkServiceProvider;

  private final InstanceProvider<AdsServiceCache> cacheServiceProvider;

  public AdsApiModule_ProvideAdsRepositoryFactory(
      InstanceProvider<AdsServiceNetwork> networkServiceProvider,
      InstanceProvider<AdsServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public AdsRepository get() {
    // The network provider is read before the cache provider. Their order matches the module
    // method's parameters.
    return provideAdsRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public static AdsApiModule_ProvideAdsRepositoryFactory create(
      LegacyProvider<AdsServiceNetwork> networkServiceProvider,
      LegacyProvider<AdsServiceCache> cacheServiceProvider) {
    // Both legacy providers are adapted in constructor order, network first, then cache.
    return new AdsApiModule_ProvideAdsRepositoryFactory(ProviderAdapters.fromLegacy(networkServiceProvider), ProviderAdapters.fromLegacy(cacheServiceProvider));
  }

  public static AdsApiModule_ProvideAdsRepositoryFactory create(
      InstanceProvider<AdsServiceNetwork> networkServiceProvider,
      InstanceProvider<AdsServiceCache> cacheServiceProvider) {
    return new AdsApiModule_ProvideAdsRepositoryFactory(networkServiceProvider, cacheServiceProvider);
  }

  public static AdsRepository provideAdsRepository(AdsServiceNetwork networkService,
      AdsServiceCache cacheService) {
    // The module result passes through requireProvided for both get() and direct static calls.
    return ProvisionChecks.requireProvided(AdsApiModule.INSTANCE.provideAdsRepository(networkService, cacheService));
  }
}
