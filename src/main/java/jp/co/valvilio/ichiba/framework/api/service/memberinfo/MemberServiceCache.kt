/*
 * Serves member information from the cache layer inherited from CacheService, with entries keyed
 * by tag and param and bounded by a ttl. It also reports whether a cached entry is still valid.
 * createRequestGroupParam maps every MemberInfoParam to one fixed param, and isCacheValid checks
 * the first group key under the tag's prefix.
 */
package jp.co.valvilio.ichiba.framework.api.service.memberinfo

import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class MemberServiceCache(cacheInfoProvider: CacheService.CacheInfoProvider,
                         cachePreferences: CachePreferences,
                         cacheManager: CacheManager
) : CacheService(cacheInfoProvider, cachePreferences, cacheManager), MemberService {

    /**
     * Any MemberInfoParam becomes MemberInfoParam(true, true) regardless of its own values; params
     * of other types pass through unchanged.
     */
    override fun createRequestGroupParam(param: Any): Any {
        return when (param) {
            is MemberInfoParam -> return MemberInfoParam(true, true)
            else -> param
        }
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getMemberInformation(tag: String,
                                              ttl: Long,
                                              param: MemberInfoParam): MemberInfoResponse? = inIO {
        // May return null when the cache manager yields nothing for this key within ttl.
        cacheManager.get(createCacheKey(tag, param), ttl, MemberInfoResponse::class.java)
    }

    suspend fun isCacheValid(tag: String,
                             ttl: Long,
                             param: MemberInfoParam): CacheState = inIO {
        // Defaults to NotExist, which is returned when the group has no key starting with the
        // tag's prefix.
        var isValid: CacheState = CacheState.NotExist
        val requestGroupKeys = getRequestsOfGroup(param)
        // firstOrNull stops at the first match, so the validity of that one key decides the
        // result.
        requestGroupKeys.firstOrNull {
            it.startsWith(createCacheKeyPrefix(tag))
        }?.let {
            isValid = cacheManager.isCacheValid(it, ttl)
        }
        isValid
    }
}
