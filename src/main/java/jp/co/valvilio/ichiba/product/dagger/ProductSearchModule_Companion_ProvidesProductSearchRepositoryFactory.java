/*
 * Supplies a ProductSearchRepository to Dagger by passing the ProductSearchServiceNetwork from its
 * provider to ProductSearchModule.Companion.provideRepository, and rejects a null result.
 */
package jp.co.valvilio.ichiba.product.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.product.repository.ProductSearchRepository;
import jp.co.valvilio.ichiba.product.service.ProductSearchServiceNetwork;

public final class ProductSearchModule_Companion_ProvidesProductSearchRepositoryFactory
    implements Factory<ProductSearchRepository> {
  /**
   * This field is not final, and no constructor or create method is shown, so it must be set
   * before get is called.
   */
  public Provider<ProductSearchServiceNetwork> productSearchServiceNetworkProvider;

  @Override
  public ProductSearchRepository get() {
    return providesProductSearchRepository(productSearchServiceNetworkProvider.get());
  }

  public static ProductSearchRepository providesProductSearchRepository(
      ProductSearchServiceNetwork productSearchServiceNetwork) {
    // Preconditions.checkNotNull throws NullPointerException with this message when
    // provideRepository returns null, so get never returns null.
    return Preconditions.checkNotNull(ProductSearchModule.Companion.provideRepository(productSearchServiceNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
