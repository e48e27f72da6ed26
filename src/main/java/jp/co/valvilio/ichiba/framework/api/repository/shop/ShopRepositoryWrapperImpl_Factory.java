/*
 * Builds ShopRepositoryWrapperImpl by pairing a ShopRepository with a ShopHelper, both supplied by
 * Dagger providers. The factory keeps only the providers; get resolves them on every call, and
 * newInstance passes them to the constructor.
 */
package jp.co.valvilio.ichiba.framework.api.repository.shop;

import jp.co.valvilio.ichiba.framework.shop.ShopHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShopRepositoryWrapperImpl_Factory implements Factory {
    /**
     * Typed as the ShopRepository interface, so the wrapper receives whatever implementation the
     * graph binds to that interface.
     */
    private final Provider<ShopRepository> shopRepositoryProvider;

    private final Provider<ShopHelper> shopHelperProvider;

    public ShopRepositoryWrapperImpl_Factory(Provider<ShopRepository> shopRepositoryProvider, Provider<ShopHelper> shopHelperProvider) {
        this.shopRepositoryProvider = shopRepositoryProvider;
        this.shopHelperProvider = shopHelperProvider;
    }

    @Override
    public ShopRepositoryWrapperImpl get() {
        return newInstance(this.shopRepositoryProvider.get(), this.shopHelperProvider.get());
    }

    public static ShopRepositoryWrapperImpl_Factory create(Provider<ShopRepository> shopRepositoryProvider, Provider<ShopHelper> shopHelperProvider) {
        return new ShopRepositoryWrapperImpl_Factory(shopRepositoryProvider, shopHelperProvider);
    }

    public static ShopRepositoryWrapperImpl newInstance(ShopRepository shopRepository, ShopHelper shopHelper) {
        return new ShopRepositoryWrapperImpl(shopRepository, shopHelper);
    }
}
