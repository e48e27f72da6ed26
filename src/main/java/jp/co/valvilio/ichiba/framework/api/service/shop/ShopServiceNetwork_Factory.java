/*
 * Builds ShopServiceNetwork around a BffApi taken from a Dagger provider. create stores the
 * provider, and each get resolves it and constructs a new service.
 */
package jp.co.valvilio.ichiba.framework.api.service.shop;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShopServiceNetwork_Factory implements Factory {
    private final Provider<BffApi> bffApiProvider;

    public ShopServiceNetwork_Factory(Provider<BffApi> bffApiProvider) {
        this.bffApiProvider = bffApiProvider;
    }

    @Override
    public ShopServiceNetwork get() {
        return newInstance(this.bffApiProvider.get());
    }

    public static ShopServiceNetwork_Factory create(Provider<BffApi> bffApiProvider) {
        return new ShopServiceNetwork_Factory(bffApiProvider);
    }

    /**
     * Static path that takes the BffApi directly, for callers that already hold one.
     */
    public static ShopServiceNetwork newInstance(BffApi bffApi) {
        return new ShopServiceNetwork(bffApi);
    }
}
