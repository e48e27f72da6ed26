/*
 * Reads event settings back from a CoreCacheService store, with the key always built from the
 * environment's super sale endpoint. A cache miss or any failure yields an empty
 * EventSettingsResponse, so callers get a non-null value even though the signature allows null.
 */
package jp.co.valvilio.ichiba.event.services

import jp.co.valvilio.ichiba.api.eventsettings.request.EventSettingsParam
import jp.co.valvilio.ichiba.api.eventsettings.response.EventSettingsResponse
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CoreCacheService
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences
import jp.co.valvilio.sdtd.user.LoginService

class EventServiceCache(
    loginService: LoginService,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager,
    private val _appConfigPrefs: AppConfigPreferences
) : CoreCacheService(loginService, cachePreferences, cacheManager), EventService {

    // The key ignores the given param and is always built from the configured super sale endpoint.
    override fun buildParamKey(param: Any): String {
        // The environment is read on every call, so changing the configured environment changes
        // the key built here.
        val environment = _appConfigPrefs.environment
        val eventSettingsParam = EventSettingsParam(environment.superSaleEndpoint)

        return super.buildParamKey(eventSettingsParam)
    }

    override fun fetchEventSettings(tag: String, param: EventSettingsParam): EventSettingsResponse? {
        return runCatching {
            val cacheKey = buildCacheKey(tag, param)
            // The largest Int value, widened to Long, is passed as the second argument of the
            // lookup.
            cacheManager.getCachedValue(cacheKey, Int.MAX_VALUE.toLong(), EventSettingsResponse::class.java)
                ?: EventSettingsResponse()
        }.getOrDefault(EventSettingsResponse())
    }
}
