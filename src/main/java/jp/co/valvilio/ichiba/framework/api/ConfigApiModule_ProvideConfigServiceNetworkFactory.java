/*
 * Creates a ConfigServiceNetwork from a WebApi via ConfigApiModule.INSTANCE, whereas the
 * browsing-history and cart-badge network factories take a BffApi. get() resolves the WebApi
 * provider on each call, and a null result from the module becomes a NullPointerException.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.service.config.ConfigServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigApiModule_ProvideConfigServiceNetworkFactory implements Factory {
    private final Provider<WebApi> webApiProvider;

    public ConfigApiModule_ProvideConfigServiceNetworkFactory(Provider<WebApi> webApiProvider) {
        this.webApiProvider = webApiProvider;
    }

    @Override
    public ConfigServiceNetwork get() {
        return provideConfigServiceNetwork(webApiProvider.get());
    }

    public static ConfigApiModule_ProvideConfigServiceNetworkFactory create(
            Provider<WebApi> webApiProvider) {
        return new ConfigApiModule_ProvideConfigServiceNetworkFactory(webApiProvider);
    }

    /**
     * Static path that skips the provider and null-checks only the result.
     */
    public static ConfigServiceNetwork provideConfigServiceNetwork(WebApi webApi) {
        return Preconditions.checkNotNullFromProvides(ConfigApiModule.INSTANCE.provideConfigServiceNetwork(webApi));
    }
}
