/*
 * Builds the middleware from ItemRepositoryFactories and returns it after passing it through
 * Providers.checkProvided.
 */
package unnamed;

public final class ModuleProvider implements ProvidesFactory {
    public static SkuPriceUpdateMiddleware provideInstance() {
        return Providers.checkProvided(ItemRepositoryFactories.INSTANCE.provideMiddleware());
    }
}
