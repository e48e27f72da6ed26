/*
 * Dagger factory for ShopTopServiceNetwork. It keeps the ShopTopModule and a BffApi provider. On
 * each get it obtains a BffApi and lets the module's shopTopServiceNetwork build the service,
 * refusing a null result. The repository factory in the same package consumes this service through
 * its network provider.
 */
package jp.co.valvilio.ichiba.shop.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.shop.services.network.ShopTopServiceNetwork;

public final class ShopTopModule_ProvidesShopTopServiceNetworkFactory implements Factory<ShopTopServiceNetwork> {
  public final ShopTopModule module;

  public final Provider<BffApi> bffApiProvider;

  public ShopTopModule_ProvidesShopTopServiceNetworkFactory(ShopTopModule module,
      Provider<BffApi> bffApiProvider) {
    this.module = module;
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public ShopTopServiceNetwork get() {
    // The BffApi is requested on every call, so its reuse depends on how bffApiProvider is bound.
    return provideServiceNetwork(module, bffApiProvider.get());
  }

  public static ShopTopModule_ProvidesShopTopServiceNetworkFactory create(ShopTopModule module,
      Provider<BffApi> bffApiProvider) {
    return new ShopTopModule_ProvidesShopTopServiceNetworkFactory(module, bffApiProvider);
  }

  public static ShopTopServiceNetwork provideServiceNetwork(ShopTopModule instance,
      BffApi bffApi) {
    // A null from the module method becomes a NullPointerException here, not a null service.
    return Preconditions.checkNotNull(instance.shopTopServiceNetwork(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
