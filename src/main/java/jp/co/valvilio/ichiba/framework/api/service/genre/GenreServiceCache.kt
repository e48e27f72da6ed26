/*
 * Serves genre search and genre top responses from the cache held by CacheService, with every
 * lookup run inside inIO. Entries are keyed by tag and param and read with ttl as the maximum
 * accepted age. The isCacheValid overloads let a caller check a tag's cache state before reading
 * it.
 */
package jp.co.valvilio.ichiba.framework.api.service.genre

import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.genre.top.GenreTopParam
import jp.co.valvilio.ichiba.framework.api.bff.genre.top.GenreTopResponse
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class GenreServiceCache(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CacheService(cacheInfoProvider, cachePreferences, cacheManager),
    GenreService {

    /**
     * Every GenreSearchParam maps to a default GenreSearchParam, so all searches share one request
     * group whatever their fields. GenreTopParam and any other param stay unchanged as their own
     * group.
     */
    override fun createRequestGroupParam(param: Any): Any {
        return if (param is GenreSearchParam) {
            GenreSearchParam()
        } else {
            param
        }
    }

    suspend fun isCacheValid(tag: String, ttl: Long, param: GenreSearchParam): CacheState =
        inIO {
            // Stays NotExist when no request in the group starts with the tag's key prefix.
            var cacheState: CacheState = CacheState.NotExist
            // Validate the first cached request of the group whose key carries this tag's prefix
            getRequestsOfGroup(param).find { it.startsWith(createCacheKeyPrefix(tag)) }?.let {
                cacheState = cacheManager.isCacheValid(it, ttl)
            }
            cacheState
        }

    suspend fun isCacheValid(tag: String, ttl: Long, param: GenreTopParam): CacheState =
        inIO {
            // Same check as the search overload, but here the group is the GenreTopParam itself,
            // because createRequestGroupParam leaves it unchanged.
            var cacheState: CacheState = CacheState.NotExist
            // Validate the first cached request of the group whose key carries this tag's prefix
            getRequestsOfGroup(param).find { it.startsWith(createCacheKeyPrefix(tag)) }?.let {
                cacheState = cacheManager.isCacheValid(it, ttl)
            }
            cacheState
        }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getGenreSearch(
        tag: String,
        ttl: Long,
        param: GenreSearchParam
    ): GenreSearchResponse? = inIO {
        // Reads by the full key built from both tag and param, whereas isCacheValid matches only
        // the tag prefix within the group.
        cacheManager.get(createCacheKey(tag, param), ttl, GenreSearchResponse::class.java)
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getGenreTop(
        tag: String,
        ttl: Long,
        param: GenreTopParam
    ): GenreTopResponse? = inIO {
        cacheManager.get(createCacheKey(tag, param), ttl, GenreTopResponse::class.java)
    }
}
