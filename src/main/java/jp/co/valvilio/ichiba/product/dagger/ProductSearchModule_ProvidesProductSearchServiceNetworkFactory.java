/*
 * Supplies a ProductSearchServiceNetwork to Dagger through
 * ProductSearchModule.provideServiceNetwork. get takes a BffApi from the provider given at
 * construction, and providesProductSearchServiceNetwork calls the module method and rejects a null
 * result.
 */
package jp.co.valvilio.ichiba.product.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.product.service.ProductSearchServiceNetwork;

public final class ProductSearchModule_ProvidesProductSearchServiceNetworkFactory
    implements Factory<ProductSearchServiceNetwork> {
  /**
   * This field is final and assigned once in the constructor, so get always uses the same
   * provider.
   */
  public final Provider<BffApi> bffApiProvider;

  public ProductSearchModule_ProvidesProductSearchServiceNetworkFactory(
      Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public ProductSearchServiceNetwork get() {
    // Each call asks bffApiProvider again and invokes provideServiceNetwork again.
    return providesProductSearchServiceNetwork(bffApiProvider.get());
  }

  public static ProductSearchModule_ProvidesProductSearchServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new ProductSearchModule_ProvidesProductSearchServiceNetworkFactory(bffApiProvider);
  }

  public static ProductSearchServiceNetwork providesProductSearchServiceNetwork(
      BffApi bffApi) {
    // checkNotNull throws NullPointerException with this message if provideServiceNetwork returns
    // null.
    return Preconditions.checkNotNull(ProductSearchModule.provideServiceNetwork(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
