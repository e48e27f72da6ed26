/*
 * Serves room-feed responses from the inherited cache manager, keyed by tag and param.
 * createRequestGroupParam folds all feed params into one group, which isCacheValid searches for a
 * key with the tag's prefix.
 */
package jp.co.valvilio.ichiba.framework.api.service.roomfeed

import jp.co.valvilio.ichiba.framework.api.bff.roomfeed.RoomFeedParam
import jp.co.valvilio.ichiba.framework.api.bff.roomfeed.RoomFeedResponse
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO

class RoomFeedServiceCache(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CacheService(cacheInfoProvider, cachePreferences, cacheManager), RoomFeedService {

    // All params of this type fall into one request group
    override fun createRequestGroupParam(param: Any): Any {
        // For example, any two RoomFeedParam values become the same default RoomFeedParam();
        // params of other types stay as they are.
        return if (param is RoomFeedParam) RoomFeedParam() else param
    }

    override suspend fun getRoomFeed(
        tag: String?,
        ttl: Long,
        param: RoomFeedParam
    ): RoomFeedResponse? {
        return inIO {
            // orEmpty turns a null tag into an empty string, matching the prefix built in
            // isCacheValid.
            cacheManager.get(createCacheKey(tag.orEmpty(), param), ttl, RoomFeedResponse::class.java)
        }
    }

    suspend fun isCacheValid(tag: String?, ttl: Long, param: RoomFeedParam): CacheState {
        return inIO {
            // This is the result when no key in the group matches the tag prefix.
            var result: CacheState = CacheState.NotExist
            // Checks the first cached key of the group that belongs to this tag
            getRequestsOfGroup(param).find {
                it.startsWith(createCacheKeyPrefix(tag.orEmpty()))
            }?.let { cacheKey ->
                result = cacheManager.isCacheValid(cacheKey, ttl)
            }
            return@inIO result
        }
    }
}
