/*
 * Fetches four remote configurations through a helper that can reach either a cache service or a
 * network service, and reads a web view config from one local source. Each remote getter runs in
 * the IO context and picks a cache strategy from its forceRefresh flag. It then asks the service
 * for the response with a shared tag and a TTL for that config, and writes any non-null result
 * back through a CacheService. Every getter applies !! to the helper's result, so a null result
 * reaches the caller as a NullPointerException, not as null.
 */
package jp.co.valvilio.ichiba.framework.api.repository.config

import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.local.webview.WebViewConfigResponse
import jp.co.valvilio.ichiba.framework.api.service.config.ConfigService
import jp.co.valvilio.ichiba.framework.api.service.config.ConfigServiceCache
import jp.co.valvilio.ichiba.framework.api.service.config.ConfigServiceNetwork
import jp.co.valvilio.ichiba.framework.api.service.webview.WebViewConfigService
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.AppUpdateConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.AppUpdateConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaCampaignConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaCampaignConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaRedisplayConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaRedisplayConfigResponse
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.coroutine.inIO

/**
 * Only networkService is kept as a property; the web view and cache services are reachable only
 * through the helpers below.
 */
class ConfigRepositoryImpl(
    val networkService: ConfigServiceNetwork,
    webviewConfigService: WebViewConfigService,
    cacheService: ConfigServiceCache
) : ConfigRepository {

    /**
     * Pairs each config service with its DataSource, so the strategy passed to execute can refer
     * to it.
     */
    private val configServiceHelper: RepositoryHelper<ConfigService> = repositoryHelperOf<ConfigService>(
        DataSource.Cache to cacheService,
        DataSource.Network to networkService
    )

    /**
     * Only a Local source is registered here, matching the CacheStrategy.Local used in
     * getWebViewConfig.
     */
    private val webviewConfigServiceHelper: RepositoryHelper<WebViewConfigService> = repositoryHelperOf<WebViewConfigService>(
        DataSource.Local to webviewConfigService
    )

    override suspend fun getAppInfoConfig(
        param: AppInfoConfigParam,
        forceRefresh: Boolean
    ): AppInfoConfigResponse = inIO {
        // forceRefresh true selects NetworkReplaceCache, false selects Standard; the other three
        // remote getters follow this same pattern.
        configServiceHelper.execute(
            cacheStrategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
            retrievalAction = {
                it.getAppInfoConfig(TAG, ApiConst.appInfoConfigTTL, param)
            },
            cacheAction = { service, response ->
                if (service is CacheService && response != null) {
                    // Stores under TAG and param only when the service given here is a
                    // CacheService and the response is non-null, so this action never writes a
                    // null entry.
                    service.put(TAG, param, response)
                }
            }
        )!!
    }

    override suspend fun getAppUpdateConfig(
        param: AppUpdateConfigParam,
        forceRefresh: Boolean
    ): AppUpdateConfigResponse = inIO {
        configServiceHelper.execute(
            cacheStrategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
            retrievalAction = {
                it.getAppUpdateConfig(TAG, ApiConst.appUpdateConfigTTL, param)
            },
            cacheAction = { service, response ->
                if (service is CacheService && response != null) {
                    service.put(TAG, param, response)
                }
            }
        )!!
    }

    override suspend fun getRakumaCampaignConfig(
        param: RakumaCampaignConfigParam,
        forceRefresh: Boolean
    ): RakumaCampaignConfigResponse = inIO {
        // Both Rakuma getters use ApiConst.rakumaConfigTTL, while app info and app update each
        // have their own TTL.
        configServiceHelper.execute(
            cacheStrategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
            retrievalAction = {
                it.getRakumaCampaignConfig(TAG, ApiConst.rakumaConfigTTL, param)
            },
            cacheAction = { service, response ->
                if (service is CacheService && response != null) {
                    service.put(TAG, param, response)
                }
            }
        )!!
    }

    override suspend fun getRakumaRedisplayConfig(
        param: RakumaRedisplayConfigParam,
        forceRefresh: Boolean
    ): RakumaRedisplayConfigResponse = inIO {
        configServiceHelper.execute(
            cacheStrategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
            retrievalAction = {
                it.getRakumaRedisplayConfig(TAG, ApiConst.rakumaConfigTTL, param)
            },
            cacheAction = { service, response ->
                if (service is CacheService && response != null) {
                    service.put(TAG, param, response)
                }
            }
        )!!
    }

    override suspend fun getWebViewConfig(): WebViewConfigResponse = inIO {
        // The cache action below does nothing, and !! throws if the local service returns no
        // config.
        webviewConfigServiceHelper.execute(
            cacheStrategy = CacheStrategy.Local,
            retrievalAction = {
                it.getWebViewShareConfig()
            }
        ) { _, _ ->
            // The local response is not stored anywhere
        }!!
    }

    companion object {
        /**
         * Every config request and every put shares this tag, so only the param and the service
         * method differ between calls.
         */
        private const val TAG = "ConfigRepository"
    }
}
