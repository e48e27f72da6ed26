package jp.co.valvilio.ichiba.framework.api.service.shop;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.ProviderAdapter;

public final class ShopServiceNetwork_Factory implements Provider3 {
    private final Provider3<BffApi> bffApiProvider;

    public ShopServiceNetwork_Factory(Provider3<BffApi> bffApiProvider) {
        this.bffApiProvider = bffApiProvider;
    }

    @Override
    public ShopServiceNetwork get() {
        // Each call fetches the BffApi and builds a new ShopServiceNetwork around it.
        return newInstance(this.bffApiProvider.get());
    }

    /**
     * The Provider4 input is wrapped with ProviderAdapter.asProvider; the other overload stores
     * its argument directly.
     */
    public static ShopServiceNetwork_Factory create(Provider4<BffApi> bffApiProvider) {
        return new ShopServiceNetwork_Factory(ProviderAdapter.asProvider(bffApiProvider));
    }

    public static ShopServiceNetwork_Factory create(Provider3<BffApi> bffApiProvider) {
        return new ShopServiceNetwork_Factory(bffApiProvider);
    }

    public static ShopServiceNetwork newInstance(BffApi bffApi) {
        return new ShopServiceNetwork(bffApi);
    }
}
