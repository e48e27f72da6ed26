package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.common.UserAgnosticCacheInfoProviderImpl
import jp.co.valvilio.ichiba.framework.api.repository.sokuhai.SokuhaiMiniAppRepository
import jp.co.valvilio.ichiba.framework.api.repository.sokuhai.SokuhaiMiniAppRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.sokuhai.SokuhaiMiniAppServiceCache
import jp.co.valvilio.ichiba.framework.api.service.sokuhai.SokuhaiMiniAppServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.WebApi
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider

/**
 * The mini app config is the same for every user, so its cache takes no user id, as the A/B test
 * config's does.
 */
object SokuhaiMiniAppApiModule {

    private const val CACHE_GROUP = "SokuhaiMiniAppConfig"

    fun provideSokuhaiMiniAppConfigRepository(
        networkService: SokuhaiMiniAppServiceNetwork,
        cacheService: SokuhaiMiniAppServiceCache
    ): SokuhaiMiniAppRepository = SokuhaiMiniAppRepositoryImpl(networkService, cacheService)

    fun provideSokuhaiMiniAppConfigServiceCache(
        appContext: Context,
        cacheProvider: CacheProvider
    ): SokuhaiMiniAppServiceCache = SokuhaiMiniAppServiceCache(
        UserAgnosticCacheInfoProviderImpl(),
        CachePreferences(appContext, CACHE_GROUP),
        CacheManager(cacheProvider, CACHE_GROUP, true, true)
    )

    fun provideSokuhaiMiniAppConfigServiceNetwork(webApi: WebApi): SokuhaiMiniAppServiceNetwork =
        SokuhaiMiniAppServiceNetwork(webApi)
}
