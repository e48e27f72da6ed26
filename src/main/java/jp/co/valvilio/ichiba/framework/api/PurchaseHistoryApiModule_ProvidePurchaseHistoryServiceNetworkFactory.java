/*
 * Produces the PurchaseHistoryServiceNetwork from a BffApi and a SessionManager via
 * PurchaseHistoryApiModule.INSTANCE, supplying the network slot of the purchase history repository
 * factory. get() resolves the API first and the session manager second, matching the module
 * method's parameters. The result passes through Dagger's null check before it is returned.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.purchasehistory.PurchaseHistoryServiceNetwork;
import jp.co.valvilio.ichiba.framework.authentication.SessionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceNetworkFactory implements Factory<PurchaseHistoryServiceNetwork> {
    private final Provider<BffApi> bffApiProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceNetworkFactory(Provider<BffApi> bffApiProvider, Provider<SessionManager> sessionManagerProvider) {
        this.bffApiProvider = bffApiProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public PurchaseHistoryServiceNetwork get() {
        // Both providers are read on every call, so whichever SessionManager the provider yields
        // at that moment is the one handed to the module.
        return providePurchaseHistoryServiceNetwork(this.bffApiProvider.get(), this.sessionManagerProvider.get());
    }

    public static PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceNetworkFactory create(Provider<BffApi> bffApiProvider, Provider<SessionManager> sessionManagerProvider) {
        return new PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceNetworkFactory(bffApiProvider, sessionManagerProvider);
    }

    public static PurchaseHistoryServiceNetwork providePurchaseHistoryServiceNetwork(BffApi bffApi, SessionManager sessionManager) {
        return Preconditions.checkNotNullFromProvides(PurchaseHistoryApiModule.INSTANCE.providePurchaseHistoryServiceNetwork(bffApi, sessionManager));
    }
}
