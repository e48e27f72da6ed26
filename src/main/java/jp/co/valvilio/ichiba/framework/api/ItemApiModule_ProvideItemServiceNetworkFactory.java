/*
 * Supplies an ItemServiceNetwork by fetching a BffApi from its provider and passing it to the item
 * module's provideItemServiceNetwork.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.item.ItemServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemApiModule_ProvideItemServiceNetworkFactory implements Factory {
  private final Provider<BffApi> bffApiProvider;

  public ItemApiModule_ProvideItemServiceNetworkFactory(Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public ItemServiceNetwork get() {
    // Each call fetches the BffApi anew and calls the module again.
    return provideItemServiceNetwork(bffApiProvider.get());
  }

  public static ItemApiModule_ProvideItemServiceNetworkFactory create(Provider<BffApi> bffApiProvider) {
    return new ItemApiModule_ProvideItemServiceNetworkFactory(bffApiProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null. Otherwise the
   * module's object is returned as it is.
   */
  public static ItemServiceNetwork provideItemServiceNetwork(BffApi bffApi) {
    return Preconditions.checkNotNullFromProvides(ItemApiModule.INSTANCE.provideItemServiceNetwork(bffApi));
  }
}
