/*
 * Builds the config data stack. Unlike the BffApi modules, its network service goes through
 * WebApi. The repository also takes a WebViewConfigService, which this object does not build, so
 * it must come from the caller together with the network and cache services. Each function returns
 * a new object per call.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.config.ConfigServiceCache
import jp.co.valvilio.ichiba.framework.api.service.config.ConfigServiceCacheImpl
import jp.co.valvilio.ichiba.framework.api.service.config.ConfigServiceNetwork
import jp.co.valvilio.ichiba.framework.api.service.webview.WebViewConfigService
import jp.co.valvilio.ichiba.framework.api.www.WebApi
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

object ConfigApiModule {

    private const val CACHE_GROUP = "Config"

    fun provideConfigRepository(
        networkService: ConfigServiceNetwork,
        webViewConfigService: WebViewConfigService,
        cacheService: ConfigServiceCache
    ): ConfigRepository = ConfigRepositoryImpl(networkService, webViewConfigService, cacheService)

    /**
     * One WebApi wrapper per call; nothing is cached here.
     */
    fun provideConfigServiceNetwork(webApi: WebApi): ConfigServiceNetwork = ConfigServiceNetwork(webApi)

    /**
     * Declared to return ConfigServiceCache while building ConfigServiceCacheImpl, so callers
     * depend only on the declared type. Each call creates new CachePreferences and CacheManager
     * objects under the same group name.
     */
    fun provideConfigServiceCache(
        context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider
    ): ConfigServiceCache = ConfigServiceCacheImpl(
        cacheInfoProvider,
        CachePreferences(context, CACHE_GROUP),
        CacheManager(cacheProvider, CACHE_GROUP, true, true)
    )
}
