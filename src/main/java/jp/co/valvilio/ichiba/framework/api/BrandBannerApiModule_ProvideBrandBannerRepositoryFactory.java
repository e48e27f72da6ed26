/*
 * Builds a BrandBannerRepository for Dagger by taking a BrandBannerServiceNetwork from the stored
 * provider and handing it to BrandBannerApiModule.INSTANCE. The static provide method does the
 * same with an instance the caller already has.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.brandbanner.BrandBannerRepository;
import jp.co.valvilio.ichiba.framework.api.service.brandbanner.BrandBannerServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BrandBannerApiModule_ProvideBrandBannerRepositoryFactory implements Factory<BrandBannerRepository> {
  private final Provider<BrandBannerServiceNetwork> networkServiceProvider;

  public BrandBannerApiModule_ProvideBrandBannerRepositoryFactory(
      Provider<BrandBannerServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public BrandBannerRepository get() {
    // Asks the provider afresh on every get; whether the same service comes back depends on that
    // provider.
    return provideBrandBannerRepository(networkServiceProvider.get());
  }

  public static BrandBannerApiModule_ProvideBrandBannerRepositoryFactory create(
      Provider<BrandBannerServiceNetwork> networkServiceProvider) {
    return new BrandBannerApiModule_ProvideBrandBannerRepositoryFactory(networkServiceProvider);
  }

  public static BrandBannerRepository provideBrandBannerRepository(
      BrandBannerServiceNetwork networkService) {
    // A null return from the module method becomes an exception here rather than a null
    // repository.
    return Preconditions.checkNotNullFromProvides(BrandBannerApiModule.INSTANCE.provideBrandBannerRepository(networkService));
  }
}
