/*
 * Produces a BrowsingHistoryServiceNetwork from a BffApi by delegating to
 * BrowsingHistoryApiModule.INSTANCE. get() resolves the single BffApi provider on every call, and
 * the static method rejects a null result.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.browsinghistory.BrowsingHistoryServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceNetworkFactory implements Factory {
    private final Provider<BffApi> bffApiProvider;

    public BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceNetworkFactory(
            Provider<BffApi> bffApiProvider) {
        this.bffApiProvider = bffApiProvider;
    }

    /**
     * BffApi is fetched only here, so building the factory does not need the API client to exist
     * yet.
     */
    @Override
    public BrowsingHistoryServiceNetwork get() {
        return provideBrowsingHistoryServiceNetwork(bffApiProvider.get());
    }

    public static BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceNetworkFactory create(
            Provider<BffApi> bffApiProvider) {
        return new BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceNetworkFactory(bffApiProvider);
    }

    /**
     * Throws a NullPointerException instead of returning null if the module yields no service.
     */
    public static BrowsingHistoryServiceNetwork provideBrowsingHistoryServiceNetwork(
            BffApi bffApi) {
        return Preconditions.checkNotNullFromProvides(
                BrowsingHistoryApiModule.INSTANCE.provideBrowsingHistoryServiceNetwork(bffApi));
    }
}
