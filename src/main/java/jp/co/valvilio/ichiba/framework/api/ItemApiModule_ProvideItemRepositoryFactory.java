package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.item.ItemRepository;
import jp.co.valvilio.ichiba.framework.api.service.item.ItemServiceNetwork;

import unnamed.DependencyProvider;
import unnamed.ProviderConverter;
import unnamed.Providers;
import unnamed.SourceProvider;

/**
 * Supplies an ItemRepository that ItemApiModule.INSTANCE builds from an ItemServiceNetwork. No
 * instance is retained here.
 */
public final class ItemApiModule_ProvideItemRepositoryFactory implements DependencyProvider {
  private final DependencyProvider<ItemServiceNetwork> networkServiceProvider;

  public ItemApiModule_ProvideItemRepositoryFactory(DependencyProvider<ItemServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public ItemRepository get() {
    // The network service is fetched on each call, so its provider decides whether one service is
    // shared.
    return provideItemRepository(networkServiceProvider.get());
  }

  public static ItemApiModule_ProvideItemRepositoryFactory create(DependencyProvider<ItemServiceNetwork> networkServiceProvider) {
    return new ItemApiModule_ProvideItemRepositoryFactory(networkServiceProvider);
  }
  public static ItemApiModule_ProvideItemRepositoryFactory create(SourceProvider<ItemServiceNetwork> networkServiceProvider) {
    return new ItemApiModule_ProvideItemRepositoryFactory(ProviderConverter.asProvider(networkServiceProvider));
  }

  /**
   * Static, so it is usable without a factory. The result passes through Providers.checkNotNull.
   */
  public static ItemRepository provideItemRepository(ItemServiceNetwork networkService) {
    return Providers.checkNotNull(ItemApiModule.INSTANCE.provideItemRepository(networkService));
  }
}
