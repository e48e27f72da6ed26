/*
 * Builds ShopRepositoryImpl from a local main shop service and a network shop service, each taken
 * from its own Dagger provider. create wraps the two providers in a factory, and get resolves both
 * and hands them to newInstance, which passes the local service to the constructor first.
 */
package jp.co.valvilio.ichiba.framework.api.repository.shop;

import jp.co.valvilio.ichiba.framework.api.service.shop.ShopMainServiceLocal;
import jp.co.valvilio.ichiba.framework.api.service.shop.ShopServiceNetwork;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShopRepositoryImpl_Factory implements Factory {
    private final Provider<ShopMainServiceLocal> mainLocalServiceProvider;

    private final Provider<ShopServiceNetwork> networkServiceProvider;

    public ShopRepositoryImpl_Factory(Provider<ShopMainServiceLocal> mainLocalServiceProvider, Provider<ShopServiceNetwork> networkServiceProvider) {
        this.mainLocalServiceProvider = mainLocalServiceProvider;
        this.networkServiceProvider = networkServiceProvider;
    }

    @Override
    public ShopRepositoryImpl get() {
        // Java evaluates arguments left to right, so the local provider is asked before the
        // network provider, and an exception from the first means the second is never asked.
        return newInstance(this.mainLocalServiceProvider.get(), this.networkServiceProvider.get());
    }

    public static ShopRepositoryImpl_Factory create(Provider<ShopMainServiceLocal> mainLocalServiceProvider, Provider<ShopServiceNetwork> networkServiceProvider) {
        return new ShopRepositoryImpl_Factory(mainLocalServiceProvider, networkServiceProvider);
    }

    public static ShopRepositoryImpl newInstance(ShopMainServiceLocal shopMainServiceLocal, ShopServiceNetwork shopServiceNetwork) {
        return new ShopRepositoryImpl(shopMainServiceLocal, shopServiceNetwork);
    }
}
