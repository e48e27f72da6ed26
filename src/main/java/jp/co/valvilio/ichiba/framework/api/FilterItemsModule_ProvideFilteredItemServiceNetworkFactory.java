/*
 * Supplies a FilteredItemsNetworkService to Dagger by feeding a BffApi from its provider into
 * FilterItemsModule.INSTANCE; get() simply forwards to the static
 * provideFilteredItemServiceNetwork.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.filtereditems.FilteredItemsNetworkService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterItemsModule_ProvideFilteredItemServiceNetworkFactory implements Factory {
  private final Provider<BffApi> bffApiProvider;

  public FilterItemsModule_ProvideFilteredItemServiceNetworkFactory(
      Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public FilteredItemsNetworkService get() {
    return provideFilteredItemServiceNetwork(bffApiProvider.get());
  }

  public static FilterItemsModule_ProvideFilteredItemServiceNetworkFactory create(Provider<BffApi> bffApiProvider) {
    return new FilterItemsModule_ProvideFilteredItemServiceNetworkFactory(bffApiProvider);
  }

  /**
   * The module method receives the already-resolved BffApi; a null result is rejected with a
   * NullPointerException by checkNotNullFromProvides.
   */
  public static FilteredItemsNetworkService provideFilteredItemServiceNetwork(BffApi bffApi) {
    return Preconditions.checkNotNullFromProvides(
        FilterItemsModule.INSTANCE.provideFilteredItemServiceNetwork(bffApi));
  }
}
