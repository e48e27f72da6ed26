/*
 * Turns a ProductSearchServiceNetwork into a ProductSearchRepository for injection, delegating
 * construction to ProductSearchApiModule.INSTANCE. Each get() first asks its provider for the
 * network service, then passes it to the static provide method, which wraps the module call in
 * Dagger's null check. Nothing is cached, so two get() calls mean two module calls.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.productsearch.ProductSearchRepository;
import jp.co.valvilio.ichiba.framework.api.service.productsearch.ProductSearchServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductSearchApiModule_ProvideProductSearchRepositoryFactory implements Factory<ProductSearchRepository> {
    private final Provider<ProductSearchServiceNetwork> networkServiceProvider;

    public ProductSearchApiModule_ProvideProductSearchRepositoryFactory(Provider<ProductSearchServiceNetwork> networkServiceProvider) {
        this.networkServiceProvider = networkServiceProvider;
    }

    @Override
    public ProductSearchRepository get() {
        return provideProductSearchRepository(this.networkServiceProvider.get());
    }

    public static ProductSearchApiModule_ProvideProductSearchRepositoryFactory create(Provider<ProductSearchServiceNetwork> networkServiceProvider) {
        return new ProductSearchApiModule_ProvideProductSearchRepositoryFactory(networkServiceProvider);
    }

    /**
     * Static so that a caller already holding a network service can build the repository without a
     * factory instance; a null return from the module throws NullPointerException here rather than
     * surfacing later.
     */
    public static ProductSearchRepository provideProductSearchRepository(ProductSearchServiceNetwork networkService) {
        return Preconditions.checkNotNullFromProvides(ProductSearchApiModule.INSTANCE.provideProductSearchRepository(networkService));
    }
}
