/*
 * Builds the event settings data stack from a network service over WebApi rather than BffApi, and
 * a cache service over the shared cache parts. Both are passed to provideEventSettingsRepository,
 * so they must exist first. Each function returns a new instance per call, so keeping one shared
 * instance is up to the caller.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.repository.eventsettings.EventSettingsRepository
import jp.co.valvilio.ichiba.framework.api.repository.eventsettings.EventSettingsRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.eventsettings.EventSettingsServiceCache
import jp.co.valvilio.ichiba.framework.api.service.eventsettings.EventSettingsServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.WebApi
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

object EventSettingsApiModule {

    /**
     * Names the group for both CachePreferences and CacheManager, so they stay aligned.
     */
    private const val CACHE_GROUP = "EventSettings"

    fun provideEventSettingsRepository(
        networkService: EventSettingsServiceNetwork,
        cacheService: EventSettingsServiceCache
    ): EventSettingsRepository = EventSettingsRepositoryImpl(networkService, cacheService)

    fun provideEventSettingsServiceNetwork(webApi: WebApi): EventSettingsServiceNetwork =
        EventSettingsServiceNetwork(webApi)

    fun provideEventSettingsServiceCache(
        context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider
    ): EventSettingsServiceCache = EventSettingsServiceCache(
        cacheInfoProvider,
        CachePreferences(context, CACHE_GROUP),
        CacheManager(cacheProvider, CACHE_GROUP, true, true)
    )
}
