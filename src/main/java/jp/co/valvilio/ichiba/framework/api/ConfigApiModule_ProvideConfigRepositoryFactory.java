/*
 * Builds a ConfigRepository from a ConfigServiceNetwork, a WebViewConfigService and a
 * ConfigServiceCache and hands them to ConfigApiModule.INSTANCE. The providers stay unresolved
 * until get(), which fetches the network, web view config and cache services in that order and
 * calls the static provideConfigRepository. That method wraps the module call in
 * Preconditions.checkNotNullFromProvides, so a null repository surfaces as a NullPointerException
 * instead of being injected.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository;
import jp.co.valvilio.ichiba.framework.api.service.config.ConfigServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.config.ConfigServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.service.webview.WebViewConfigService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigApiModule_ProvideConfigRepositoryFactory implements Factory {
    private final Provider<ConfigServiceNetwork> networkServiceProvider;

    /**
     * The web view config service sits between the network and cache services here, matching the
     * middle parameter of the module method.
     */
    private final Provider<WebViewConfigService> webViewConfigServiceProvider;

    private final Provider<ConfigServiceCache> cacheServiceProvider;

    public ConfigApiModule_ProvideConfigRepositoryFactory(
            Provider<ConfigServiceNetwork> networkServiceProvider,
            Provider<WebViewConfigService> webViewConfigServiceProvider,
            Provider<ConfigServiceCache> cacheServiceProvider) {
        this.networkServiceProvider = networkServiceProvider;
        this.webViewConfigServiceProvider = webViewConfigServiceProvider;
        this.cacheServiceProvider = cacheServiceProvider;
    }

    /**
     * All three dependencies are resolved on each call, and this class caches nothing between
     * calls.
     */
    @Override
    public ConfigRepository get() {
        return provideConfigRepository(networkServiceProvider.get(), webViewConfigServiceProvider.get(), cacheServiceProvider.get());
    }

    public static ConfigApiModule_ProvideConfigRepositoryFactory create(
            Provider<ConfigServiceNetwork> networkServiceProvider,
            Provider<WebViewConfigService> webViewConfigServiceProvider,
            Provider<ConfigServiceCache> cacheServiceProvider) {
        return new ConfigApiModule_ProvideConfigRepositoryFactory(networkServiceProvider, webViewConfigServiceProvider, cacheServiceProvider);
    }

    public static ConfigRepository provideConfigRepository(ConfigServiceNetwork networkService,
            WebViewConfigService webViewConfigService, ConfigServiceCache cacheService) {
        return Preconditions.checkNotNullFromProvides(
                ConfigApiModule.INSTANCE.provideConfigRepository(networkService, webViewConfigService, cacheService));
    }
}
