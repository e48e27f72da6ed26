package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.purchasehistory.PurchaseHistoryServiceNetwork;
import jp.co.valvilio.ichiba.framework.authentication.SessionManager;

import unnamed.DependencyProvider;
import unnamed.ExternalProvider;
import unnamed.ProviderAdapters;
import unnamed.ProvisionChecks;

/**
 * Supplies PurchaseHistoryServiceNetwork, which needs both BffApi and a SessionManager. Unlike the
 * product search network service, it also requires a SessionManager provider that resolves before
 * get() can succeed.
 */
public final class PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceNetworkFactory implements DependencyProvider<PurchaseHistoryServiceNetwork> {
    private final DependencyProvider<BffApi> bffApiProvider;
    private final DependencyProvider<SessionManager> sessionManagerProvider;

    public PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceNetworkFactory(DependencyProvider<BffApi> bffApiProvider, DependencyProvider<SessionManager> sessionManagerProvider) {
        this.bffApiProvider = bffApiProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public PurchaseHistoryServiceNetwork get() {
        // bffApi is requested before sessionManager. If the BffApi provider throws, the session
        // manager provider is never called.
        return providePurchaseHistoryServiceNetwork(this.bffApiProvider.get(), this.sessionManagerProvider.get());
    }

    public static PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceNetworkFactory create(DependencyProvider<BffApi> bffApiProvider, DependencyProvider<SessionManager> sessionManagerProvider) {
        return new PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceNetworkFactory(bffApiProvider, sessionManagerProvider);
    }

    public static PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceNetworkFactory create(ExternalProvider<BffApi> bffApiProvider, ExternalProvider<SessionManager> sessionManagerProvider) {
        return new PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceNetworkFactory(ProviderAdapters.toDependencyProvider(bffApiProvider), ProviderAdapters.toDependencyProvider(sessionManagerProvider));
    }

    public static PurchaseHistoryServiceNetwork providePurchaseHistoryServiceNetwork(BffApi bffApi, SessionManager sessionManager) {
        return ProvisionChecks.checkProvided(PurchaseHistoryApiModule.INSTANCE.providePurchaseHistoryServiceNetwork(bffApi, sessionManager));
    }
}
