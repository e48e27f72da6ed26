/*
 * Supplies a FilteredItemsRepository to Dagger by taking a FilteredItemsNetworkService from its
 * provider and passing it to FilterItemsModule.INSTANCE; the only dependency is the network
 * service, so this repository is built with no cache layer.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.filtereditems.FilteredItemsRepository;
import jp.co.valvilio.ichiba.framework.api.service.filtereditems.FilteredItemsNetworkService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterItemsModule_ProvideFilteredItemRepositoryFactory implements Factory {
  private final Provider<FilteredItemsNetworkService> networkServiceProvider;

  public FilterItemsModule_ProvideFilteredItemRepositoryFactory(
      Provider<FilteredItemsNetworkService> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * Resolves the network service provider on every call and goes through the static method, so the
   * null check applies on both the factory path and the direct path.
   */
  @Override
  public FilteredItemsRepository get() {
    return provideFilteredItemRepository(networkServiceProvider.get());
  }

  public static FilterItemsModule_ProvideFilteredItemRepositoryFactory create(
                                                        Provider<FilteredItemsNetworkService> networkServiceProvider) {
    return new FilterItemsModule_ProvideFilteredItemRepositoryFactory(networkServiceProvider);
  }

  /**
   * Throws a NullPointerException from checkNotNullFromProvides if the module returns null, so a
   * consumer never receives a null repository.
   */
  public static FilteredItemsRepository provideFilteredItemRepository(
      FilteredItemsNetworkService networkService) {
    return Preconditions.checkNotNullFromProvides(
        FilterItemsModule.INSTANCE.provideFilteredItemRepository(networkService));
  }
}
