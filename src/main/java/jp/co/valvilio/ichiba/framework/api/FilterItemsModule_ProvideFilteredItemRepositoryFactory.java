package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.filtereditems.FilteredItemsRepository;
import jp.co.valvilio.ichiba.framework.api.service.filtereditems.FilteredItemsNetworkService;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.ProviderAdapters;
import unnamed.Providers;

/**
 * Supplies a FilteredItemsRepository. The network service is resolved only when get() runs, so
 * constructing this factory creates no service.
 */
public final class FilterItemsModule_ProvideFilteredItemRepositoryFactory implements Provider3 {
  private final Provider3<FilteredItemsNetworkService> networkServiceProvider;

  public FilterItemsModule_ProvideFilteredItemRepositoryFactory(
      Provider3<FilteredItemsNetworkService> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public FilteredItemsRepository get() {
    return provideFilteredItemRepository(networkServiceProvider.get());
  }

  /**
   * Provider4 overload. It wraps its argument with ProviderAdapters.adapt, while the Provider3
   * overload below stores its argument unchanged.
   */
  public static FilterItemsModule_ProvideFilteredItemRepositoryFactory create(
                                                        Provider4<FilteredItemsNetworkService> networkServiceProvider) {
    return new FilterItemsModule_ProvideFilteredItemRepositoryFactory(
        ProviderAdapters.adapt(networkServiceProvider));
  }

  public static FilterItemsModule_ProvideFilteredItemRepositoryFactory create(
                                                        Provider3<FilteredItemsNetworkService> networkServiceProvider) {
    return new FilterItemsModule_ProvideFilteredItemRepositoryFactory(networkServiceProvider);
  }

  /**
   * Callable without a factory instance. It delegates to FilterItemsModule.INSTANCE and returns
   * that value after Providers.checkNotNull.
   */
  public static FilteredItemsRepository provideFilteredItemRepository(
      FilteredItemsNetworkService networkService) {
    return Providers.checkNotNull(
        FilterItemsModule.INSTANCE.provideFilteredItemRepository(networkService));
  }
}
