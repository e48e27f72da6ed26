/*
 * Supplies a ProductSearchRepository to Dagger through ProductSearchModule.provideRepository
 * directly, rather than through the Companion route used by the Companion factory above. get takes
 * a ProductSearchServiceNetwork from the provider fixed at construction and passes it to
 * providesProductSearchRepository, which calls the module method and throws if the result is null.
 */
package jp.co.valvilio.ichiba.product.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.product.repository.ProductSearchRepository;
import jp.co.valvilio.ichiba.product.service.ProductSearchServiceNetwork;

public final class ProductSearchModule_ProvidesProductSearchRepositoryFactory
    implements Factory<ProductSearchRepository> {
  /**
   * This field is final and set once by the constructor, unlike the mutable field of the Companion
   * variant.
   */
  public final Provider<ProductSearchServiceNetwork> productSearchServiceNetworkProvider;

  public ProductSearchModule_ProvidesProductSearchRepositoryFactory(
      Provider<ProductSearchServiceNetwork> productSearchServiceNetworkProvider) {
    this.productSearchServiceNetworkProvider = productSearchServiceNetworkProvider;
  }

  @Override
  public ProductSearchRepository get() {
    // Asks the provider for a service network on every call, so each call invokes
    // provideRepository again.
    return providesProductSearchRepository(productSearchServiceNetworkProvider.get());
  }

  /**
   * A static counterpart of the constructor that takes the same single provider.
   */
  public static ProductSearchModule_ProvidesProductSearchRepositoryFactory create(
      Provider<ProductSearchServiceNetwork> productSearchServiceNetworkProvider) {
    return new ProductSearchModule_ProvidesProductSearchRepositoryFactory(productSearchServiceNetworkProvider);
  }

  public static ProductSearchRepository providesProductSearchRepository(
      ProductSearchServiceNetwork productSearchServiceNetwork) {
    // A null from provideRepository becomes a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(ProductSearchModule.provideRepository(productSearchServiceNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
