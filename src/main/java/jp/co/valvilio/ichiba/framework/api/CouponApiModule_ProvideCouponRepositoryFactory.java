package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.coupon.CouponRepository;
import jp.co.valvilio.ichiba.framework.api.service.coupon.CouponServiceNetwork;

import unnamed.ProviderAdapters;
import unnamed.Providers;
import unnamed.BindingProvider;
import unnamed.InjectProvider;

/**
 * Supplies the CouponRepository by handing the coupon network service to CouponApiModule. The
 * network service is fetched from its provider on every get(), not when the factory is built.
 */
public final class CouponApiModule_ProvideCouponRepositoryFactory implements BindingProvider<CouponRepository> {
  private final BindingProvider<CouponServiceNetwork> networkServiceProvider;

  public CouponApiModule_ProvideCouponRepositoryFactory(
      BindingProvider<CouponServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public CouponRepository get() {
    return provideCouponRepository(networkServiceProvider.get());
  }

  public static CouponApiModule_ProvideCouponRepositoryFactory create(
      InjectProvider<CouponServiceNetwork> networkServiceProvider) {
    // The InjectProvider is wrapped by ProviderAdapters.adapt, so the field only ever holds a
    // BindingProvider.
    return new CouponApiModule_ProvideCouponRepositoryFactory(ProviderAdapters.adapt(networkServiceProvider));
  }

  public static CouponApiModule_ProvideCouponRepositoryFactory create(
      BindingProvider<CouponServiceNetwork> networkServiceProvider) {
    return new CouponApiModule_ProvideCouponRepositoryFactory(networkServiceProvider);
  }

  /**
   * Static, so callers that already hold a CouponServiceNetwork can get a repository without a
   * factory. The module's result goes through checkNotNull before it is returned.
   */
  public static CouponRepository provideCouponRepository(CouponServiceNetwork networkService) {
    return Providers.checkNotNull(CouponApiModule.INSTANCE.provideCouponRepository(networkService));
  }
}
