package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.filtereditems.FilteredItemsNetworkService;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.ProviderAdapters;
import unnamed.Providers;

/**
 * Supplies a FilteredItemsNetworkService from a BffApi fetched on each get() call. No instance is
 * kept here, so repeated get() calls each reach the module method.
 */
public final class FilterItemsModule_ProvideFilteredItemServiceNetworkFactory implements Provider3 {
  private final Provider3<BffApi> bffApiProvider;

  public FilterItemsModule_ProvideFilteredItemServiceNetworkFactory(
      Provider3<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public FilteredItemsNetworkService get() {
    return provideFilteredItemServiceNetwork(bffApiProvider.get());
  }

  /**
   * Provider4 overload. The argument is adapted to Provider3 before storing.
   */
  public static FilterItemsModule_ProvideFilteredItemServiceNetworkFactory create(Provider4<BffApi> bffApiProvider) {
    return new FilterItemsModule_ProvideFilteredItemServiceNetworkFactory(ProviderAdapters.adapt(bffApiProvider));
  }

  public static FilterItemsModule_ProvideFilteredItemServiceNetworkFactory create(Provider3<BffApi> bffApiProvider) {
    return new FilterItemsModule_ProvideFilteredItemServiceNetworkFactory(bffApiProvider);
  }

  /**
   * This static path is also used by get().
   */
  public static FilteredItemsNetworkService provideFilteredItemServiceNetwork(BffApi bffApi) {
    return Providers.checkNotNull(
        FilterItemsModule.INSTANCE.provideFilteredItemServiceNetwork(bffApi));
  }
}
