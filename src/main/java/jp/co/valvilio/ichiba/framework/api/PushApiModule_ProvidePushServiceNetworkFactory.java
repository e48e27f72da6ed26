/*
 * Builds the PushServiceNetwork from a WebApi and a BrazeManager through PushApiModule.INSTANCE,
 * and its output is the single input of the push repository factory. Unlike the purchase history
 * and product search network services, it takes WebApi rather than BffApi.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.service.push.PushServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;
import jp.co.valvilio.ichiba.framework.braze.BrazeManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushApiModule_ProvidePushServiceNetworkFactory implements Factory<PushServiceNetwork> {
    private final Provider<BrazeManager> brazeManagerProvider;
    private final Provider<WebApi> webApiProvider;

    /**
     * The constructor order, web API then manager, matches get(), create() and the module call.
     */
    public PushApiModule_ProvidePushServiceNetworkFactory(Provider<WebApi> webApiProvider, Provider<BrazeManager> brazeManagerProvider) {
        this.webApiProvider = webApiProvider;
        this.brazeManagerProvider = brazeManagerProvider;
    }

    @Override
    public PushServiceNetwork get() {
        // Providers are resolved per call and nothing is cached, so each call goes back to the
        // module.
        return providePushServiceNetwork(this.webApiProvider.get(), this.brazeManagerProvider.get());
    }

    public static PushApiModule_ProvidePushServiceNetworkFactory create(Provider<WebApi> webApiProvider, Provider<BrazeManager> brazeManagerProvider) {
        return new PushApiModule_ProvidePushServiceNetworkFactory(webApiProvider, brazeManagerProvider);
    }

    public static PushServiceNetwork providePushServiceNetwork(WebApi webApi, BrazeManager brazeManager) {
        return Preconditions.checkNotNullFromProvides(PushApiModule.INSTANCE.providePushServiceNetwork(webApi, brazeManager));
    }
}
