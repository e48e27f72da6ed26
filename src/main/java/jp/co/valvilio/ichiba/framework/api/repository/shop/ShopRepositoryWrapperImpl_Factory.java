package jp.co.valvilio.ichiba.framework.api.repository.shop;

import jp.co.valvilio.ichiba.framework.shop.ShopHelper;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.ProviderAdapter;

public final class ShopRepositoryWrapperImpl_Factory implements Provider3 {
    private final Provider3<ShopRepository> shopRepositoryProvider;

    private final Provider3<ShopHelper> shopHelperProvider;

    public ShopRepositoryWrapperImpl_Factory(Provider3<ShopRepository> shopRepositoryProvider, Provider3<ShopHelper> shopHelperProvider) {
        this.shopRepositoryProvider = shopRepositoryProvider;
        this.shopHelperProvider = shopHelperProvider;
    }

    @Override
    public ShopRepositoryWrapperImpl get() {
        // Each call fetches a repository and a helper anew and wraps them in a fresh
        // ShopRepositoryWrapperImpl. Nothing is cached here.
        return newInstance(this.shopRepositoryProvider.get(), this.shopHelperProvider.get());
    }

    /**
     * Provider4 arguments are adapted through ProviderAdapter.asProvider, so the stored fields
     * stay Provider3.
     */
    public static ShopRepositoryWrapperImpl_Factory create(Provider4<ShopRepository> shopRepositoryProvider, Provider4<ShopHelper> shopHelperProvider) {
        return new ShopRepositoryWrapperImpl_Factory(ProviderAdapter.asProvider(shopRepositoryProvider), ProviderAdapter.asProvider(shopHelperProvider));
    }

    public static ShopRepositoryWrapperImpl_Factory create(Provider3<ShopRepository> shopRepositoryProvider, Provider3<ShopHelper> shopHelperProvider) {
        return new ShopRepositoryWrapperImpl_Factory(shopRepositoryProvider, shopHelperProvider);
    }

    /**
     * Argument order must match the ShopRepositoryWrapperImpl constructor: repository first, then
     * helper.
     */
    public static ShopRepositoryWrapperImpl newInstance(ShopRepository shopRepository, ShopHelper shopHelper) {
        return new ShopRepositoryWrapperImpl(shopRepository, shopHelper);
    }
}
