/*
 * Cache-backed room feed source built on CoreCacheService. Reads look up a value under
 * buildCacheKey(tag, param) with a TTL. isCacheValid classifies the first key cached for param
 * that starts with the tag key.
 */
package jp.co.valvilio.ichiba.roomfeed.services

import com.valvilio.ecma.openapi.ichiba.models.RoomFeedResponse

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.room.RoomFeedParam
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.cache.CoreCacheService
import jp.co.valvilio.sdtd.user.LoginService

class RoomFeedServiceCache(
    loginService : LoginService,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
): CoreCacheService(loginService, cachePreferences, cacheManager), RoomFeedService {

    /**
     * The cached value is read when this method is called, not when the Single is subscribed.
     */
    override fun getRoomFeed(
        tag: String,
        ttl: Long,
        param: RoomFeedParam
    ): Single<RoomFeedResponse> =
        Single.just(cacheManager.getCachedValue<RoomFeedResponse>(buildCacheKey(tag, param),ttl, RoomFeedResponse::class.java))

    //to invalidate all the cache
    override fun buildParamKey(param: Any): String {
        // The incoming param is ignored, so every param produces the same param key.
        val roomFeedParam = RoomFeedParam()

        return super.buildParamKey(roomFeedParam)
    }

    fun isCacheValid(tag: String, ttl:Long, param: RoomFeedParam): Single<CacheState> =
        Single.fromCallable {
            // Scans the keys cached for param for one prefixed by buildTagKey(tag). A non-null
            // TTL-checked read means Valid, a null read means Expired, and no matching key means
            // NotExist.
            getCachedKeys(param).firstOrNull { key ->
                key.startsWith(
                    buildTagKey(
                        tag
                    )
                )
            }?.let {
                if (cacheManager.getCachedValue<RoomFeedResponse>(
                        it,
                        ttl,
                        RoomFeedResponse::class.java
                    ) != null
                ) CacheState.Valid
                else CacheState.Expired
            } ?: CacheState.NotExist
        }

}
