/*
 * Serves configuration responses from a cache, running every lookup on the IO dispatcher via inIO.
 * Each read builds a key from the tag and parameter and asks the cache manager for an entry no
 * older than ttl. AppInfo and AppUpdate parameters are grouped: createRequestGroupParam maps any
 * instance of either type to one fixed instance. The isCacheValid overloads search the keys that
 * getRequestsOfGroup returns for that group. The deprecated blocking AppInfo read runs the same
 * lookup under runBlocking with a one-second limit.
 */
package jp.co.valvilio.ichiba.framework.api.service.config

import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.AppUpdateConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.AppUpdateConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaCampaignConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaCampaignConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaRedisplayConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaRedisplayConfigResponse
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The three dependencies go straight to CacheService, and the cacheManager used in the methods
 * below is the base class's member, not a property of this class.
 */
internal class ConfigServiceCacheImpl(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager,
) : CacheService(cacheInfoProvider, cachePreferences, cacheManager), ConfigServiceCache {

    /**
     * Checks only the first key in the AppInfo group that starts with the tag's prefix, even if
     * several match. When no key matches, it returns NotExist without consulting the cache
     * manager.
     */
    suspend fun isCacheValid(tag: String, ttl: Long, param: AppInfoConfigParam): CacheState =
        inIO {
            getRequestsOfGroup(param)
                .find {
                    it.startsWith(createCacheKeyPrefix(tag))
                }?.let { cacheKey ->
                    cacheManager.isCacheValid(cacheKey, ttl)
                } ?: CacheState.NotExist
        }

    /**
     * Works like the AppInfo overload, but looks in the AppUpdate group.
     */
    suspend fun isCacheValid(tag: String, ttl: Long, param: AppUpdateConfigParam): CacheState =
        inIO {
            getRequestsOfGroup(param)
                .find {
                    it.startsWith(createCacheKeyPrefix(tag))
                }?.let { cacheKey ->
                    cacheManager.isCacheValid(cacheKey, ttl)
                } ?: CacheState.NotExist
        }

    /**
     * Any AppInfoConfigParam or AppUpdateConfigParam, whatever its field value, is replaced by one
     * fixed instance of its type, so all values of a type share a group. Every other parameter
     * type forms its own group.
     */
    override fun createRequestGroupParam(param: Any): Any =
        when (param) {
            is AppInfoConfigParam -> AppInfoConfigParam("")
            is AppUpdateConfigParam -> AppUpdateConfigParam("")
            else -> param
        }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getAppInfoConfig(
        tag: String,
        ttl: Long,
        param: AppInfoConfigParam,
    ): AppInfoConfigResponse? = inIO {
        // Passes the cache manager's result through as is, so a missing or older-than-ttl entry
        // comes back however the manager reports it, null included.
        cacheManager.get(createCacheKey(tag, param), ttl, AppInfoConfigResponse::class.java)
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    @Deprecated(
        message = "this will be removed once web link intercept has been revised",
        replaceWith = ReplaceWith("nothing"),
    )
    @Throws(InterruptedException::class)
    override fun getAppInfoConfigBlocking(
        tag: String,
        ttl: Long,
        param: AppInfoConfigParam,
    ): AppInfoConfigResponse? = runBlocking {
        // Runs the lookup on the IO dispatcher, while the calling thread stays blocked in
        // runBlocking until it finishes or times out.
        inIO {
            // Gives up after 1,000 milliseconds and yields null, so the caller waits about one
            // second at most and cannot tell a timeout from a miss.
            withTimeoutOrNull(1_000) {
                cacheManager.get(createCacheKey(tag, param), ttl, AppInfoConfigResponse::class.java)
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getAppUpdateConfig(
        tag: String,
        ttl: Long,
        param: AppUpdateConfigParam,
    ): AppUpdateConfigResponse? = inIO {
        // Uses the same key scheme as the AppInfo read, but asks the cache manager for an
        // AppUpdateConfigResponse.
        cacheManager.get(createCacheKey(tag, param), ttl, AppUpdateConfigResponse::class.java)
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getRakumaCampaignConfig(
        tag: String,
        ttl: Long,
        param: RakumaCampaignConfigParam,
    ): RakumaCampaignConfigResponse? = inIO {
        // The campaign parameter is not regrouped, so its key comes from the parameter itself.
        cacheManager.get(createCacheKey(tag, param), ttl, RakumaCampaignConfigResponse::class.java)
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getRakumaRedisplayConfig(
        tag: String,
        ttl: Long,
        param: RakumaRedisplayConfigParam,
    ): RakumaRedisplayConfigResponse? = inIO {
        // The redisplay parameter is also left ungrouped by createRequestGroupParam.
        cacheManager.get(createCacheKey(tag, param), ttl, RakumaRedisplayConfigResponse::class.java)
    }

}
