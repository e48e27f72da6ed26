package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.coupon.CouponServiceNetwork;

import unnamed.ProviderAdapters;
import unnamed.Providers;
import unnamed.BindingProvider;
import unnamed.InjectProvider;

/**
 * Supplies CouponServiceNetwork from a BffApi. Each get() pulls a BffApi from its provider and
 * calls CouponApiModule again, so this class keeps nothing between calls.
 */
public final class CouponApiModule_ProvideCouponServiceNetworkFactory implements BindingProvider<CouponServiceNetwork> {
  private final BindingProvider<BffApi> bffApiProvider;

  public CouponApiModule_ProvideCouponServiceNetworkFactory(BindingProvider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public CouponServiceNetwork get() {
    return provideCouponServiceNetwork(bffApiProvider.get());
  }

  public static CouponApiModule_ProvideCouponServiceNetworkFactory create(InjectProvider<BffApi> bffApiProvider) {
    // Adapts the InjectProvider form; the BindingProvider overload below stores its argument
    // unchanged.
    return new CouponApiModule_ProvideCouponServiceNetworkFactory(ProviderAdapters.adapt(bffApiProvider));
  }

  public static CouponApiModule_ProvideCouponServiceNetworkFactory create(BindingProvider<BffApi> bffApiProvider) {
    return new CouponApiModule_ProvideCouponServiceNetworkFactory(bffApiProvider);
  }

  public static CouponServiceNetwork provideCouponServiceNetwork(BffApi bffApi) {
    return Providers.checkNotNull(CouponApiModule.INSTANCE.provideCouponServiceNetwork(bffApi));
  }
}
