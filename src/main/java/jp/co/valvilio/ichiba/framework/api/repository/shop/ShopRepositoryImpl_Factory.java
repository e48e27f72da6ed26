package jp.co.valvilio.ichiba.framework.api.repository.shop;

import jp.co.valvilio.ichiba.framework.api.service.shop.ShopMainServiceLocal;
import jp.co.valvilio.ichiba.framework.api.service.shop.ShopServiceNetwork;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.ProviderAdapter;

public final class ShopRepositoryImpl_Factory implements Provider3 {
    private final Provider3<ShopMainServiceLocal> mainLocalServiceProvider;

    private final Provider3<ShopServiceNetwork> networkServiceProvider;

    public ShopRepositoryImpl_Factory(Provider3<ShopMainServiceLocal> mainLocalServiceProvider, Provider3<ShopServiceNetwork> networkServiceProvider) {
        this.mainLocalServiceProvider = mainLocalServiceProvider;
        this.networkServiceProvider = networkServiceProvider;
    }

    @Override
    public ShopRepositoryImpl get() {
        // The local service is fetched before the network service, matching the ShopRepositoryImpl
        // constructor order. Each call yields a new repository.
        return newInstance(this.mainLocalServiceProvider.get(), this.networkServiceProvider.get());
    }

    /**
     * Provider4 inputs are adapted, so both create overloads produce a factory with Provider3
     * fields.
     */
    public static ShopRepositoryImpl_Factory create(Provider4<ShopMainServiceLocal> mainLocalServiceProvider, Provider4<ShopServiceNetwork> networkServiceProvider) {
        return new ShopRepositoryImpl_Factory(ProviderAdapter.asProvider(mainLocalServiceProvider), ProviderAdapter.asProvider(networkServiceProvider));
    }

    public static ShopRepositoryImpl_Factory create(Provider3<ShopMainServiceLocal> mainLocalServiceProvider, Provider3<ShopServiceNetwork> networkServiceProvider) {
        return new ShopRepositoryImpl_Factory(mainLocalServiceProvider, networkServiceProvider);
    }

    /**
     * Static form for building the repository without providers. Keep its parameter order in step
     * with get() and the constructor.
     */
    public static ShopRepositoryImpl newInstance(ShopMainServiceLocal shopMainServiceLocal, ShopServiceNetwork shopServiceNetwork) {
        return new ShopRepositoryImpl(shopMainServiceLocal, shopServiceNetwork);
    }
}
