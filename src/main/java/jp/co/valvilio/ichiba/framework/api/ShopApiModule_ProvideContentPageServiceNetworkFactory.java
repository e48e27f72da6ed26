/*
 * Supplies a ContentPageServiceNetwork from a BffApi. The BffApi is resolved through the stored
 * provider each time get runs and passed to ShopApiModule.INSTANCE.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.shop.contentpage.ContentPageServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopApiModule_ProvideContentPageServiceNetworkFactory implements Factory {
  private final Provider<BffApi> bffApiProvider;

  public ShopApiModule_ProvideContentPageServiceNetworkFactory(Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public ContentPageServiceNetwork get() {
    return provideContentPageServiceNetwork(bffApiProvider.get());
  }

  public static ShopApiModule_ProvideContentPageServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new ShopApiModule_ProvideContentPageServiceNetworkFactory(bffApiProvider);
  }

  public static ContentPageServiceNetwork provideContentPageServiceNetwork(BffApi bffApi) {
    // A null result from the module fails with a NullPointerException instead of reaching the
    // caller. This static entry point also serves callers that already hold a BffApi.
    return Preconditions.checkNotNullFromProvides(ShopApiModule.INSTANCE.provideContentPageServiceNetwork(bffApi));
  }
}
