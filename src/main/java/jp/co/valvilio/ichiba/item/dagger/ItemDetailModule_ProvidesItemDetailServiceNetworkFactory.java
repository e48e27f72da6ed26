/*
 * Supplies an ItemDetailServiceNetwork by calling an instance method on a held ItemDetailModule
 * with a BffApi from a provider. The module and provider are fixed at construction. get() resolves
 * the API and routes both through the static proxy, which rejects a null service.
 */
package jp.co.valvilio.ichiba.item.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.item.services.network.ItemDetailServiceNetwork;

public final class ItemDetailModule_ProvidesItemDetailServiceNetworkFactory implements Factory<ItemDetailServiceNetwork> {
  /**
   * The same module instance serves every call, unlike the provider, which is queried each time.
   */
  public final ItemDetailModule module;

  public final Provider<BffApi> bffApiProvider;

  public ItemDetailModule_ProvidesItemDetailServiceNetworkFactory(ItemDetailModule module,
      Provider<BffApi> bffApiProvider) {
    this.module = module;
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public ItemDetailServiceNetwork get() {
    // A new BffApi lookup happens on every call, and the module decides whether to return a new or
    // shared service.
    return proxyProvidesItemDetailServiceNetwork(module, bffApiProvider.get());
  }

  public static ItemDetailModule_ProvidesItemDetailServiceNetworkFactory create(
      ItemDetailModule module, Provider<BffApi> bffApiProvider) {
    return new ItemDetailModule_ProvidesItemDetailServiceNetworkFactory(module, bffApiProvider);
  }

  public static ItemDetailServiceNetwork proxyProvidesItemDetailServiceNetwork(
      ItemDetailModule instance, BffApi bffApi) {
    // The call goes to provideItemDetailServiceNetwork, not providesItemDetailServiceNetwork, and
    // checkNotNull turns a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideItemDetailServiceNetwork(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
