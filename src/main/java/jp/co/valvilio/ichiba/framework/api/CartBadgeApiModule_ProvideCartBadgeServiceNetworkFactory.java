package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.cartbadge.CartBadgeServiceNetwork;

import unnamed.ProviderConverter;
import unnamed.Providers;
import unnamed.InternalProvider;
import unnamed.ExternalProvider;

/**
 * Supplies a CartBadgeServiceNetwork that CartBadgeApiModule makes from a BffApi.
 */
public final class CartBadgeApiModule_ProvideCartBadgeServiceNetworkFactory implements InternalProvider {
    private final InternalProvider<BffApi> bffApiProvider;

    public CartBadgeApiModule_ProvideCartBadgeServiceNetworkFactory(
            InternalProvider<BffApi> bffApiProvider) {
        this.bffApiProvider = bffApiProvider;
    }

    @Override
    public CartBadgeServiceNetwork get() {
        // The BffApi provider is called each time. This class never holds the network service.
        return provideCartBadgeServiceNetwork(bffApiProvider.get());
    }

    public static CartBadgeApiModule_ProvideCartBadgeServiceNetworkFactory create(
            ExternalProvider<BffApi> bffApiProvider) {
        return new CartBadgeApiModule_ProvideCartBadgeServiceNetworkFactory(ProviderConverter.asProvider(bffApiProvider));
    }

    public static CartBadgeApiModule_ProvideCartBadgeServiceNetworkFactory create(
            InternalProvider<BffApi> bffApiProvider) {
        return new CartBadgeApiModule_ProvideCartBadgeServiceNetworkFactory(bffApiProvider);
    }

    /**
     * get() reuses this static form. The result goes through Providers.checkNotNull.
     */
    public static CartBadgeServiceNetwork provideCartBadgeServiceNetwork(
            BffApi bffApi) {
        return Providers.checkNotNull(
                CartBadgeApiModule.INSTANCE.provideCartBadgeServiceNetwork(bffApi));
    }
}
