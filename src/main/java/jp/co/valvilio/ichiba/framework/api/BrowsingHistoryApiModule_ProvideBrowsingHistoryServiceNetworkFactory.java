package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.browsinghistory.BrowsingHistoryServiceNetwork;

import unnamed.ProviderConverter;
import unnamed.Providers;
import unnamed.InternalProvider;
import unnamed.ExternalProvider;

/**
 * Supplies a BrowsingHistoryServiceNetwork backed by the BffApi from its provider.
 */
public final class BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceNetworkFactory implements InternalProvider {
    private final InternalProvider<BffApi> bffApiProvider;

    public BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceNetworkFactory(
            InternalProvider<BffApi> bffApiProvider) {
        this.bffApiProvider = bffApiProvider;
    }

    @Override
    public BrowsingHistoryServiceNetwork get() {
        // The BffApi is fetched on every call. Whether the instance is shared depends on that
        // provider, not on this class.
        return provideBrowsingHistoryServiceNetwork(bffApiProvider.get());
    }

    public static BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceNetworkFactory create(
            ExternalProvider<BffApi> bffApiProvider) {
        return new BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceNetworkFactory(ProviderConverter.asProvider(bffApiProvider));
    }

    public static BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceNetworkFactory create(
            InternalProvider<BffApi> bffApiProvider) {
        return new BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceNetworkFactory(bffApiProvider);
    }

    /**
     * The module's result is passed through Providers.checkNotNull before it reaches the caller.
     */
    public static BrowsingHistoryServiceNetwork provideBrowsingHistoryServiceNetwork(
            BffApi bffApi) {
        return Providers.checkNotNull(
                BrowsingHistoryApiModule.INSTANCE.provideBrowsingHistoryServiceNetwork(bffApi));
    }
}
