/*
 * Supplies the SKU selection middleware from the ItemRepositoryFactories singleton, passed through
 * Providers.checkNotNull.
 */
package unnamed;

public final class ServiceProviderModule implements Provider3 {
  public static SkuSelectionMiddleware provideService() {
    return Providers.checkNotNull(
        ItemRepositoryFactories.INSTANCE.provideSkuSelectionMiddleware());
  }
}
