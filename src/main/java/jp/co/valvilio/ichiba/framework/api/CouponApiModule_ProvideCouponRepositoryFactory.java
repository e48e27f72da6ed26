/*
 * Supplies a CouponRepository: get pulls a CouponServiceNetwork from the stored provider and hands
 * it to CouponApiModule.INSTANCE. The static method wraps that module call in a null check, so it
 * can also be used without a factory instance.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.coupon.CouponRepository;
import jp.co.valvilio.ichiba.framework.api.service.coupon.CouponServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CouponApiModule_ProvideCouponRepositoryFactory implements Factory<CouponRepository> {
  private final Provider<CouponServiceNetwork> networkServiceProvider;

  public CouponApiModule_ProvideCouponRepositoryFactory(
      Provider<CouponServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public CouponRepository get() {
    // Nothing is cached here, so each call asks the provider again and rebuilds the repository
    // through the module.
    return provideCouponRepository(networkServiceProvider.get());
  }

  public static CouponApiModule_ProvideCouponRepositoryFactory create(
      Provider<CouponServiceNetwork> networkServiceProvider) {
    return new CouponApiModule_ProvideCouponRepositoryFactory(networkServiceProvider);
  }

  public static CouponRepository provideCouponRepository(CouponServiceNetwork networkService) {
    // If the module returns null, this throws a NullPointerException instead of handing back a
    // null repository.
    return Preconditions.checkNotNullFromProvides(CouponApiModule.INSTANCE.provideCouponRepository(networkService));
  }
}
