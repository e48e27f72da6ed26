/*
 * Serves event settings from a cache layer: the base cache service supplies the cache manager and
 * key building, and this class reads a typed response inside inIO.
 */
package jp.co.valvilio.ichiba.framework.api.service.eventsettings

import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsParam
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class EventSettingsServiceCache(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CacheService(cacheInfoProvider, cachePreferences, cacheManager), EventSettingsService {

    /**
     * Every EventSettingsParam is swapped for one fixed EventSettingsParam, so all event-settings
     * requests share one group value; any other param type is returned unchanged.
     */
    override fun createRequestGroupParam(param: Any): Any {
        return (param as? EventSettingsParam)?.let {
            EventSettingsParam("")
        } ?: param
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getEventSettings(
        tag: String,
        ttl: Long,
        param: EventSettingsParam
    ): EventSettingsResponse? {
        // Reads by the key createCacheKey builds from tag and param, passing ttl and the response
        // class; the result stays nullable.
        return inIO {
            cacheManager
                .get(
                    createCacheKey(tag, param), ttl,
                    EventSettingsResponse::class.java
                )
        }
    }
}
