/*
 * Builds the ProductSearchServiceNetwork from a BffApi for injection, by way of
 * ProductSearchApiModule.INSTANCE. Its output is the type the product search repository factory
 * consumes, so the two chain as BffApi, then network service, then repository.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.productsearch.ProductSearchServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductSearchApiModule_ProvideProductSearchServiceNetworkFactory implements Factory<ProductSearchServiceNetwork> {
    private final Provider<BffApi> bffApiProvider;

    public ProductSearchApiModule_ProvideProductSearchServiceNetworkFactory(Provider<BffApi> bffApiProvider) {
        this.bffApiProvider = bffApiProvider;
    }

    @Override
    public ProductSearchServiceNetwork get() {
        // The BffApi is fetched at call time, not at construction, because the constructor only
        // stores the provider.
        return provideProductSearchServiceNetwork(this.bffApiProvider.get());
    }

    public static ProductSearchApiModule_ProvideProductSearchServiceNetworkFactory create(Provider<BffApi> bffApiProvider) {
        return new ProductSearchApiModule_ProvideProductSearchServiceNetworkFactory(bffApiProvider);
    }

    public static ProductSearchServiceNetwork provideProductSearchServiceNetwork(BffApi bffApi) {
        return Preconditions.checkNotNullFromProvides(ProductSearchApiModule.INSTANCE.provideProductSearchServiceNetwork(bffApi));
    }
}
