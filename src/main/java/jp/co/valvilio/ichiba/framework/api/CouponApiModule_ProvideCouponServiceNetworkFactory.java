/*
 * Supplies a CouponServiceNetwork built from a BffApi. get resolves the BffApi from its provider
 * on every call and passes it to the static provide method, which calls CouponApiModule.INSTANCE
 * and rejects a null result.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.coupon.CouponServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CouponApiModule_ProvideCouponServiceNetworkFactory implements Factory<CouponServiceNetwork> {
  private final Provider<BffApi> bffApiProvider;

  public CouponApiModule_ProvideCouponServiceNetworkFactory(Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public CouponServiceNetwork get() {
    return provideCouponServiceNetwork(bffApiProvider.get());
  }

  public static CouponApiModule_ProvideCouponServiceNetworkFactory create(Provider<BffApi> bffApiProvider) {
    return new CouponApiModule_ProvideCouponServiceNetworkFactory(bffApiProvider);
  }

  public static CouponServiceNetwork provideCouponServiceNetwork(BffApi bffApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the code that receives this service.
    return Preconditions.checkNotNullFromProvides(CouponApiModule.INSTANCE.provideCouponServiceNetwork(bffApi));
  }
}
