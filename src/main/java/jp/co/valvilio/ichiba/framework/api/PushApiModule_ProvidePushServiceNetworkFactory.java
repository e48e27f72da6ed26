package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.service.push.PushServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;
import jp.co.valvilio.ichiba.framework.braze.BrazeManager;

import unnamed.DependencyProvider;
import unnamed.ExternalProvider;
import unnamed.ProviderAdapters;
import unnamed.ProvisionChecks;

/**
 * Supplies PushServiceNetwork from WebApi and BrazeManager. The fields list BrazeManager first,
 * but every constructor, create and provide method takes WebApi first.
 */
public final class PushApiModule_ProvidePushServiceNetworkFactory implements DependencyProvider<PushServiceNetwork> {
    private final DependencyProvider<BrazeManager> brazeManagerProvider;
    private final DependencyProvider<WebApi> webApiProvider;

    public PushApiModule_ProvidePushServiceNetworkFactory(DependencyProvider<WebApi> webApiProvider, DependencyProvider<BrazeManager> brazeManagerProvider) {
        this.webApiProvider = webApiProvider;
        this.brazeManagerProvider = brazeManagerProvider;
    }

    @Override
    public PushServiceNetwork get() {
        // WebApi is resolved before BrazeManager. If the WebApi provider throws, the BrazeManager
        // provider is not called.
        return providePushServiceNetwork(this.webApiProvider.get(), this.brazeManagerProvider.get());
    }

    public static PushApiModule_ProvidePushServiceNetworkFactory create(DependencyProvider<WebApi> webApiProvider, DependencyProvider<BrazeManager> brazeManagerProvider) {
        return new PushApiModule_ProvidePushServiceNetworkFactory(webApiProvider, brazeManagerProvider);
    }

    public static PushApiModule_ProvidePushServiceNetworkFactory create(ExternalProvider<WebApi> webApiProvider, ExternalProvider<BrazeManager> brazeManagerProvider) {
        return new PushApiModule_ProvidePushServiceNetworkFactory(ProviderAdapters.toDependencyProvider(webApiProvider), ProviderAdapters.toDependencyProvider(brazeManagerProvider));
    }

    public static PushServiceNetwork providePushServiceNetwork(WebApi webApi, BrazeManager brazeManager) {
        return ProvisionChecks.checkProvided(PushApiModule.INSTANCE.providePushServiceNetwork(webApi, brazeManager));
    }
}
