/*
 * Supplies an ItemDetailRepository by calling an instance method on a held ItemDetailModule, with
 * the network service coming from a provider. Unlike the static module factories above, this one
 * needs the module object at construction. get() resolves the service and passes it and the module
 * to the static proxy, which calls provideItemDetailRepository and rejects null.
 */
package jp.co.valvilio.ichiba.item.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.item.services.network.ItemDetailServiceNetwork;

public final class ItemDetailModule_ProvidesItemDetailRepositoryFactory implements Factory<ItemDetailRepository> {
  /**
   * The module instance is shared by every get() call, so any state it keeps carries over between
   * calls.
   */
  public final ItemDetailModule module;

  public final Provider<ItemDetailServiceNetwork> itemDetailServiceNetworkProvider;

  public ItemDetailModule_ProvidesItemDetailRepositoryFactory(ItemDetailModule module,
      Provider<ItemDetailServiceNetwork> itemDetailServiceNetworkProvider) {
    this.module = module;
    this.itemDetailServiceNetworkProvider = itemDetailServiceNetworkProvider;
  }

  @Override
  public ItemDetailRepository get() {
    // Only the service is resolved per call; the module is reused as stored.
    return proxyProvidesItemDetailRepository(module, itemDetailServiceNetworkProvider.get());
  }

  public static ItemDetailModule_ProvidesItemDetailRepositoryFactory create(
      ItemDetailModule module,
      Provider<ItemDetailServiceNetwork> itemDetailServiceNetworkProvider) {
    return new ItemDetailModule_ProvidesItemDetailRepositoryFactory(module, itemDetailServiceNetworkProvider);
  }

  public static ItemDetailRepository proxyProvidesItemDetailRepository(ItemDetailModule instance,
      ItemDetailServiceNetwork itemDetailServiceNetwork) {
    // The method called is provideItemDetailRepository, not providesItemDetailRepository. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideItemDetailRepository(itemDetailServiceNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
