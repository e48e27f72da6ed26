/*
 * Produces a CouponRepository for Dagger. The constructor or create() stores providers for the
 * network and cache services, and get() fetches one of each. The static provideCouponRepository
 * forwards them to CouponModule.provideCouponRepository and checks that the result is not null.
 */
package jp.co.valvilio.ichiba.coupon.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.coupon.repository.CouponRepository;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceCache;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceNetwork;

public final class CouponModule_ProvideCouponRepositoryFactory
    implements Factory<CouponRepository> {
  public final Provider<CouponServiceNetwork> networkProvider;

  public final Provider<CouponServiceCache> cacheProvider;

  public CouponModule_ProvideCouponRepositoryFactory(
      Provider<CouponServiceNetwork> networkProvider,
      Provider<CouponServiceCache> cacheProvider) {
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CouponRepository get() {
    // The network service is fetched before the cache. The module method runs again on every call,
    // so any sharing of instances depends on the providers and the module, not on this class.
    return provideCouponRepository(networkProvider.get(), cacheProvider.get());
  }

  public static CouponModule_ProvideCouponRepositoryFactory create(
      Provider<CouponServiceNetwork> networkProvider,
      Provider<CouponServiceCache> cacheProvider) {
    return new CouponModule_ProvideCouponRepositoryFactory(networkProvider, cacheProvider);
  }

  /**
   * Static, so the module method can be reached with values already at hand. A null return throws
   * NullPointerException with the message given below.
   */
  public static CouponRepository provideCouponRepository(CouponServiceNetwork network,
      CouponServiceCache cache) {
    return Preconditions.checkNotNull(CouponModule.provideCouponRepository(network, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
