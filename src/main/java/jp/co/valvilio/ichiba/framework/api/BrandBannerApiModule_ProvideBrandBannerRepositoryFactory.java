package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.brandbanner.BrandBannerRepository;
import jp.co.valvilio.ichiba.framework.api.service.brandbanner.BrandBannerServiceNetwork;

import unnamed.InstanceProvider;
import unnamed.NonNulls;
import unnamed.ProviderFactory;

/**
 * Supplies BrandBannerRepository from BrandBannerApiModule.INSTANCE. Each get() pulls a fresh
 * network service from its provider; whether instances are shared is decided by that provider, not
 * here.
 */
public final class BrandBannerApiModule_ProvideBrandBannerRepositoryFactory implements ProviderFactory<BrandBannerRepository> {
  private final InstanceProvider<BrandBannerServiceNetwork> networkServiceProvider;

  public BrandBannerApiModule_ProvideBrandBannerRepositoryFactory(
      InstanceProvider<BrandBannerServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public BrandBannerRepository get() {
    return provideBrandBannerRepository(networkServiceProvider.get());
  }

  public static BrandBannerApiModule_ProvideBrandBannerRepositoryFactory create(
      InstanceProvider<BrandBannerServiceNetwork> networkServiceProvider) {
    return new BrandBannerApiModule_ProvideBrandBannerRepositoryFactory(networkServiceProvider);
  }

  /**
   * This can be called directly with a service already in hand, bypassing the provider.
   */
  public static BrandBannerRepository provideBrandBannerRepository(
      BrandBannerServiceNetwork networkService) {
    return NonNulls.checkNotNullFromProvides(BrandBannerApiModule.INSTANCE.provideBrandBannerRepository(networkService));
  }
}
