/*
 * Supplies a ProductSearchServiceNetwork to Dagger by passing the BffApi from its provider to
 * ProductSearchModule.Companion.provideServiceNetwork and refusing a null result.
 */
package jp.co.valvilio.ichiba.product.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.product.service.ProductSearchServiceNetwork;

public final class ProductSearchModule_Companion_ProvidesProductSearchServiceNetworkFactory
    implements Factory<ProductSearchServiceNetwork> {
  /**
   * This field is mutable and no constructor sets it, so it must be assigned before get, or get
   * throws NullPointerException.
   */
  public Provider<BffApi> bffApiProvider;

  @Override
  public ProductSearchServiceNetwork get() {
    return providesProductSearchServiceNetwork(bffApiProvider.get());
  }

  public static ProductSearchServiceNetwork providesProductSearchServiceNetwork(
      BffApi bffApi) {
    // When provideServiceNetwork returns null, checkNotNull throws NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(ProductSearchModule.Companion.provideServiceNetwork(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
