package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.productsearch.ProductSearchRepository;
import jp.co.valvilio.ichiba.framework.api.service.productsearch.ProductSearchServiceNetwork;

import unnamed.DependencyProvider;
import unnamed.ExternalProvider;
import unnamed.ProviderAdapters;
import unnamed.ProvisionChecks;

/**
 * Supplies ProductSearchRepository from a ProductSearchServiceNetwork. The network service is
 * requested from its provider on every get(), so this class neither holds nor reuses either
 * object.
 */
public final class ProductSearchApiModule_ProvideProductSearchRepositoryFactory implements DependencyProvider<ProductSearchRepository> {
    private final DependencyProvider<ProductSearchServiceNetwork> networkServiceProvider;

    public ProductSearchApiModule_ProvideProductSearchRepositoryFactory(DependencyProvider<ProductSearchServiceNetwork> networkServiceProvider) {
        this.networkServiceProvider = networkServiceProvider;
    }

    @Override
    public ProductSearchRepository get() {
        return provideProductSearchRepository(this.networkServiceProvider.get());
    }

    public static ProductSearchApiModule_ProvideProductSearchRepositoryFactory create(DependencyProvider<ProductSearchServiceNetwork> networkServiceProvider) {
        return new ProductSearchApiModule_ProvideProductSearchRepositoryFactory(networkServiceProvider);
    }

    /**
     * Overload for callers that hold an ExternalProvider. It is adapted once here, and get()
     * afterwards only calls through the adapter.
     */
    public static ProductSearchApiModule_ProvideProductSearchRepositoryFactory create(ExternalProvider<ProductSearchServiceNetwork> networkServiceProvider) {
        return new ProductSearchApiModule_ProvideProductSearchRepositoryFactory(ProviderAdapters.toDependencyProvider(networkServiceProvider));
    }

    public static ProductSearchRepository provideProductSearchRepository(ProductSearchServiceNetwork networkService) {
        return ProvisionChecks.checkProvided(ProductSearchApiModule.INSTANCE.provideProductSearchRepository(networkService));
    }
}
