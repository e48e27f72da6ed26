/*
 * Dagger factory for AdsRepository that combines an ads network service and an ads cache service
 * through AdsApiModule.INSTANCE. get asks the network provider first, then the cache provider, and
 * passes both on. checkNotNullFromProvides fails at once if the module returns null.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository;
import jp.co.valvilio.ichiba.framework.api.service.ads.AdsServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.ads.AdsServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AdsApiModule_ProvideAdsRepositoryFactory implements Factory {
  private final Provider<AdsServiceNetwork> networkServiceProvider;

  private final Provider<AdsServiceCache> cacheServiceProvider;

  public AdsApiModule_ProvideAdsRepositoryFactory(
      Provider<AdsServiceNetwork> networkServiceProvider,
      Provider<AdsServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public AdsRepository get() {
    return provideAdsRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public static AdsApiModule_ProvideAdsRepositoryFactory create(
      Provider<AdsServiceNetwork> networkServiceProvider,
      Provider<AdsServiceCache> cacheServiceProvider) {
    return new AdsApiModule_ProvideAdsRepositoryFactory(networkServiceProvider, cacheServiceProvider);
  }

  // The argument order matches the module method: network service first, cache service second.
  public static AdsRepository provideAdsRepository(AdsServiceNetwork networkService,
      AdsServiceCache cacheService) {
    return Preconditions.checkNotNullFromProvides(AdsApiModule.INSTANCE.provideAdsRepository(networkService, cacheService));
  }
}
