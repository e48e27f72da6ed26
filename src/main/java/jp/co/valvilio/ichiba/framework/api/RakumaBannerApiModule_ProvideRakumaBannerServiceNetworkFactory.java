/*
 * Builds a RakumaBannerServiceNetwork for Dagger from a BffApi by calling
 * RakumaBannerApiModule.INSTANCE.provideRakumaBannerServiceNetwork. The BffApi is fetched on each
 * get call, so this factory returns a fresh module result each time.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.rakumabanner.RakumaBannerServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generating {@link RakumaBannerServiceNetwork}.
 */
public final class RakumaBannerApiModule_ProvideRakumaBannerServiceNetworkFactory implements Factory<RakumaBannerServiceNetwork> {
  /**
   * Supplies the BffApi the network service is built on.
   */
  private final Factory<BffApi> bffApiProvider;

  public RakumaBannerApiModule_ProvideRakumaBannerServiceNetworkFactory(
      Factory<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public RakumaBannerServiceNetwork get() {
    // No memoisation; two calls mean two module invocations.
    return provideRakumaBannerServiceNetwork(bffApiProvider.get());
  }

  public static RakumaBannerApiModule_ProvideRakumaBannerServiceNetworkFactory create(
      Factory<BffApi> bffApiProvider) {
    return new RakumaBannerApiModule_ProvideRakumaBannerServiceNetworkFactory(bffApiProvider);
  }

  public static RakumaBannerServiceNetwork provideRakumaBannerServiceNetwork(BffApi bffApi) {
    // Non-null is enforced, so a module returning null fails at injection time.
    return Preconditions.checkNotNullFromProvides(RakumaBannerApiModule.INSTANCE.provideRakumaBannerServiceNetwork(bffApi));
  }
}
