package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.rae.TokenApi
import jp.co.valvilio.ichiba.framework.api.repository.token.TokenRepository
import jp.co.valvilio.ichiba.framework.api.repository.token.TokenRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.token.TokenServiceCache
import jp.co.valvilio.ichiba.framework.api.service.token.TokenServiceNetwork
import jp.co.valvilio.ichiba.framework.environment.token.RaeTokenConfigPreferences
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

/**
 * Builds the RAE token repository on TokenApi, the client without AuthTokenInterceptor.
 */
object TokenApiModule {

    /**
     * Used as the group name for both CachePreferences and CacheManager below.
     */
    private const val CACHE_GROUP = "Token"

    fun provideTokenRepository(
        context: Context,
        network: TokenServiceNetwork,
        cache: TokenServiceCache
    ): TokenRepository = TokenRepositoryImpl(network, cache, RaeTokenConfigPreferences(context))

    fun provideTokenServiceNetwork(tokenApi: TokenApi): TokenServiceNetwork = TokenServiceNetwork(tokenApi)

    fun provideTokenServiceCache(
        context: Context,
        provider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider
    ): TokenServiceCache = TokenServiceCache(
        provider,
        CachePreferences(context, CACHE_GROUP),
        CacheManager(cacheProvider, CACHE_GROUP, true, true)
    )
}
