/*
 * Turns a BffApi into a CartBadgeServiceNetwork by delegating to CartBadgeApiModule.INSTANCE. It
 * resolves the BffApi provider on each get() call and fails with a NullPointerException if the
 * module returns null.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.cartbadge.CartBadgeServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CartBadgeApiModule_ProvideCartBadgeServiceNetworkFactory implements Factory {
    private final Provider<BffApi> bffApiProvider;

    public CartBadgeApiModule_ProvideCartBadgeServiceNetworkFactory(
            Provider<BffApi> bffApiProvider) {
        this.bffApiProvider = bffApiProvider;
    }

    @Override
    public CartBadgeServiceNetwork get() {
        return provideCartBadgeServiceNetwork(bffApiProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same single provider. It does not resolve
     * that provider.
     */
    public static CartBadgeApiModule_ProvideCartBadgeServiceNetworkFactory create(
            Provider<BffApi> bffApiProvider) {
        return new CartBadgeApiModule_ProvideCartBadgeServiceNetworkFactory(bffApiProvider);
    }

    public static CartBadgeServiceNetwork provideCartBadgeServiceNetwork(
            BffApi bffApi) {
        return Preconditions.checkNotNullFromProvides(
                CartBadgeApiModule.INSTANCE.provideCartBadgeServiceNetwork(bffApi));
    }
}
