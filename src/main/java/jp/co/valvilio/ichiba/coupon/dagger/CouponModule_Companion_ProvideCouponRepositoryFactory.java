/*
 * Produces a CouponRepository by taking a CouponServiceNetwork and a CouponServiceCache from two
 * providers. It passes them to CouponModule.Companion.provideCouponRepository.
 */
package jp.co.valvilio.ichiba.coupon.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.coupon.repository.CouponRepository;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceCache;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceNetwork;

public final class CouponModule_Companion_ProvideCouponRepositoryFactory
    implements Factory<CouponRepository> {
  public Provider<CouponServiceNetwork> networkProvider;

  public Provider<CouponServiceCache> cacheProvider;

  @Override
  public CouponRepository get() {
    // Both provider fields must be assigned first, because no constructor sets them. The network
    // is fetched before the cache.
    return provideCouponRepository(networkProvider.get(), cacheProvider.get());
  }

  public static CouponRepository provideCouponRepository(CouponServiceNetwork network,
      CouponServiceCache cache) {
    // A null result from the module method is not returned; it raises NullPointerException with
    // this message.
    return Preconditions.checkNotNull(CouponModule.Companion.provideCouponRepository(network, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
