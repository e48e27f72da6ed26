package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.service.config.ConfigServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;

import unnamed.ProviderConverter;
import unnamed.Providers;
import unnamed.InternalProvider;
import unnamed.ExternalProvider;

/**
 * Supplies a ConfigServiceNetwork backed by WebApi. The cart badge and browsing history network
 * factories take BffApi instead.
 */
public final class ConfigApiModule_ProvideConfigServiceNetworkFactory implements InternalProvider {
    private final InternalProvider<WebApi> webApiProvider;

    public ConfigApiModule_ProvideConfigServiceNetworkFactory(InternalProvider<WebApi> webApiProvider) {
        this.webApiProvider = webApiProvider;
    }

    @Override
    public ConfigServiceNetwork get() {
        // WebApi is requested on every call. Nothing is cached here.
        return provideConfigServiceNetwork(webApiProvider.get());
    }

    public static ConfigApiModule_ProvideConfigServiceNetworkFactory create(
            ExternalProvider<WebApi> webApiProvider) {
        return new ConfigApiModule_ProvideConfigServiceNetworkFactory(ProviderConverter.asProvider(webApiProvider));
    }

    public static ConfigApiModule_ProvideConfigServiceNetworkFactory create(
            InternalProvider<WebApi> webApiProvider) {
        return new ConfigApiModule_ProvideConfigServiceNetworkFactory(webApiProvider);
    }

    /**
     * As in get(), the result passes through Providers.checkNotNull.
     */
    public static ConfigServiceNetwork provideConfigServiceNetwork(WebApi webApi) {
        return Providers.checkNotNull(ConfigApiModule.INSTANCE.provideConfigServiceNetwork(webApi));
    }
}
