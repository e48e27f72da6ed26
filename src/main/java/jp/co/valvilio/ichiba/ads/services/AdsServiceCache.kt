package jp.co.valvilio.ichiba.ads.services

import io.reactivex.Single
import jp.co.valvilio.ichiba.api.ads.clickreport.ReportAdsClickParam
import jp.co.valvilio.ichiba.api.ads.clickreport.ReportAdsClickResponse
import jp.co.valvilio.ichiba.api.ads.display.DisplayAdsParam
import jp.co.valvilio.ichiba.api.ads.display.DisplayAdsResponse
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.cache.CoreCacheService
import jp.co.valvilio.sdtd.user.LoginService

/**
 * Cache-only AdsService. Entries are found by a tag-based prefix combined with the param key built
 * below.
 */
class AdsServiceCache(
    loginService: LoginService,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CoreCacheService(loginService, cachePreferences, cacheManager), AdsService {

    /**
     * Always builds the key from a default [DisplayAdsParam],
     * so this api only has 1 cache entry.
     * @param param any request param, for example [DisplayAdsParam].
     * @return A single string
     */
    override fun buildParamKey(param: Any): String {
        // The incoming param is ignored, so any two params give the same key. Only the tag
        // separates entries.
        return super.buildParamKey(DisplayAdsParam())
    }

    // When checking for the cache state, only the first cached request whose key starts with the tag prefix is considered.
    /**
     * This method checks the cache of the display ads stored for the tag.
     * @param tag is a particular unique section id or spot id.
     * @param ttl is cache period
     * @param param is [DisplayAdsParam]
     */
    fun getCacheState(tag: String, ttl: Long, param: DisplayAdsParam): Single<CacheState> =
        Single.fromCallable {
            val requestsOfGroup = getCachedKeys(param)
            val firstParam = requestsOfGroup.firstOrNull {
                it.startsWith(buildTagKey(tag))
            } ?: return@fromCallable CacheState.NotExist

            // A matching key exists at this point, so a null read within ttl is reported as
            // Expired rather than NotExist.
            if (cacheManager.getCachedValue<DisplayAdsResponse>(firstParam, ttl, DisplayAdsResponse::class.java) != null) {
                return@fromCallable CacheState.Valid
            }
            CacheState.Expired
        }

    override fun reportAdsClick(param: ReportAdsClickParam): Single<ReportAdsClickResponse> = Single.just(null)

    /**
     * Single.just evaluates its argument immediately, so the cache is read when displayAds is
     * called, not on subscribe.
     */
    override fun displayAds(tag: String, ttl: Long, param: DisplayAdsParam): Single<DisplayAdsResponse> = Single.just(
        cacheManager.getCachedValue<DisplayAdsResponse>(buildCacheKey(tag, param), ttl, DisplayAdsResponse::class.java)
    )
}
