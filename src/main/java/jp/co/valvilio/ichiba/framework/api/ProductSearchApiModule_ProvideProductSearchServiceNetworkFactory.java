package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.productsearch.ProductSearchServiceNetwork;

import unnamed.DependencyProvider;
import unnamed.ExternalProvider;
import unnamed.ProviderAdapters;
import unnamed.ProvisionChecks;

/**
 * Supplies ProductSearchServiceNetwork built on BffApi. The type returned here is the one the
 * product search repository factory in this package takes.
 */
public final class ProductSearchApiModule_ProvideProductSearchServiceNetworkFactory implements DependencyProvider<ProductSearchServiceNetwork> {
    private final DependencyProvider<BffApi> bffApiProvider;

    public ProductSearchApiModule_ProvideProductSearchServiceNetworkFactory(DependencyProvider<BffApi> bffApiProvider) {
        this.bffApiProvider = bffApiProvider;
    }

    @Override
    public ProductSearchServiceNetwork get() {
        return provideProductSearchServiceNetwork(this.bffApiProvider.get());
    }

    public static ProductSearchApiModule_ProvideProductSearchServiceNetworkFactory create(DependencyProvider<BffApi> bffApiProvider) {
        return new ProductSearchApiModule_ProvideProductSearchServiceNetworkFactory(bffApiProvider);
    }

    public static ProductSearchApiModule_ProvideProductSearchServiceNetworkFactory create(ExternalProvider<BffApi> bffApiProvider) {
        return new ProductSearchApiModule_ProvideProductSearchServiceNetworkFactory(ProviderAdapters.toDependencyProvider(bffApiProvider));
    }

    /**
     * Static, so a caller that already holds a BffApi can get the service without building a
     * factory. The module's result still passes through ProvisionChecks.checkProvided.
     */
    public static ProductSearchServiceNetwork provideProductSearchServiceNetwork(BffApi bffApi) {
        return ProvisionChecks.checkProvided(ProductSearchApiModule.INSTANCE.provideProductSearchServiceNetwork(bffApi));
    }
}
