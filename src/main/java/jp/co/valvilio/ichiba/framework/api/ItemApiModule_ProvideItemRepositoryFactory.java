/*
 * Supplies an ItemRepository that the item module builds from an ItemServiceNetwork taken from the
 * provider. get() and the static provideItemRepository follow one path, so both reject a null
 * result with NullPointerException.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.item.ItemRepository;
import jp.co.valvilio.ichiba.framework.api.service.item.ItemServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemApiModule_ProvideItemRepositoryFactory implements Factory {
  private final Provider<ItemServiceNetwork> networkServiceProvider;

  public ItemApiModule_ProvideItemRepositoryFactory(Provider<ItemServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public ItemRepository get() {
    // On every get() the provider is asked again and the module is called again. This factory
    // caches nothing.
    return provideItemRepository(networkServiceProvider.get());
  }

  public static ItemApiModule_ProvideItemRepositoryFactory create(Provider<ItemServiceNetwork> networkServiceProvider) {
    return new ItemApiModule_ProvideItemRepositoryFactory(networkServiceProvider);
  }

  public static ItemRepository provideItemRepository(ItemServiceNetwork networkService) {
    return Preconditions.checkNotNullFromProvides(ItemApiModule.INSTANCE.provideItemRepository(networkService));
  }
}
