/*
 * Builds a RakumaBannerRepository for Dagger from a RakumaBannerServiceNetwork and a
 * RakumaBannerServiceCache via RakumaBannerApiModule.INSTANCE.provideRakumaBannerRepository. The
 * network and cache providers are read on every get call, in that order, and the combined
 * repository is null-checked before it is returned. No state is kept apart from the two providers.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.rakumabanner.RakumaBannerRepository;
import jp.co.valvilio.ichiba.framework.api.service.rakumabanner.RakumaBannerServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.rakumabanner.RakumaBannerServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generating {@link RakumaBannerRepository}.
 */
public final class RakumaBannerApiModule_ProvideRakumaBannerRepositoryFactory implements Factory<RakumaBannerRepository> {
  /**
   * Provider of the network-backed service passed as the first module argument.
   */
  private final Factory<RakumaBannerServiceNetwork> networkServiceProvider;

  /**
   * Provider of the cache-backed service passed as the second module argument.
   */
  private final Factory<RakumaBannerServiceCache> cacheServiceProvider;

  public RakumaBannerApiModule_ProvideRakumaBannerRepositoryFactory(
      Factory<RakumaBannerServiceNetwork> networkServiceProvider,
      Factory<RakumaBannerServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public RakumaBannerRepository get() {
    // Resolving both providers per call means any scoping is decided outside this class.
    return provideRakumaBannerRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public static RakumaBannerApiModule_ProvideRakumaBannerRepositoryFactory create(
      Factory<RakumaBannerServiceNetwork> networkServiceProvider,
      Factory<RakumaBannerServiceCache> cacheServiceProvider) {
    return new RakumaBannerApiModule_ProvideRakumaBannerRepositoryFactory(networkServiceProvider, cacheServiceProvider);
  }

  public static RakumaBannerRepository provideRakumaBannerRepository(
      RakumaBannerServiceNetwork networkService, RakumaBannerServiceCache cacheService) {
    // The static entry point applies the same non-null check for callers that build the services
    // themselves.
    return Preconditions.checkNotNullFromProvides(RakumaBannerApiModule.INSTANCE.provideRakumaBannerRepository(networkService, cacheService));
  }
}
