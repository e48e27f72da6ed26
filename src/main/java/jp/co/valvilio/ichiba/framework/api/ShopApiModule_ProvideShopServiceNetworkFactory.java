/*
 * Supplies a ShopServiceNetwork built by ShopApiModule from a BffApi. get resolves the BffApi
 * provider on every call and passes the result to provideShopServiceNetwork. The static method
 * does the same for a caller that already holds a BffApi.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.shop.ShopServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopApiModule_ProvideShopServiceNetworkFactory
    implements Factory {
  private final Provider<BffApi> bffApiProvider;

  public ShopApiModule_ProvideShopServiceNetworkFactory(Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  /**
   * A null from the module raises NullPointerException here instead of reaching the consumer.
   */
  @Override
  public ShopServiceNetwork get() {
    return Preconditions.checkNotNullFromProvides(ShopApiModule.INSTANCE.provideShopServiceNetwork(bffApiProvider.get()));
  }

  public static ShopApiModule_ProvideShopServiceNetworkFactory create(Provider<BffApi> bffApiProvider) {
    return new ShopApiModule_ProvideShopServiceNetworkFactory(bffApiProvider);
  }

  /** Proxies {@link ShopApiModule#provideShopServiceNetwork(BffApi)}. */
  public static ShopServiceNetwork provideShopServiceNetwork(BffApi bffApi) {
    return Preconditions.checkNotNullFromProvides(ShopApiModule.INSTANCE.provideShopServiceNetwork(bffApi));
  }
}
