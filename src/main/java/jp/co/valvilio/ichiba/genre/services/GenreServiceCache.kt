/*
 * Serves genre top and search responses from the CacheManager, looking each one up by a key built
 * from the tag and param and limited by ttl. Because buildParamKey swaps each known param for a
 * fresh default one, all requests of one param type under one tag share a single cache entry.
 * Event banners are not read from the cache. The observe methods report whether a tag has a stored
 * entry and, if so, whether it is still within ttl.
 */
package jp.co.valvilio.ichiba.genre.services

import com.valvilio.ecma.openapi.ichiba.models.GenreSearchResponse
import com.valvilio.ecma.openapi.ichiba.models.GenreTopResponse
import io.reactivex.Single
import jp.co.valvilio.ichiba.api.genre.eventbanner.GenreEventBannerParam
import jp.co.valvilio.ichiba.api.genre.eventbanner.GenreEventBannerResponse
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.bff.genre.top.GenreTopParam
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.cache.CoreCacheService
import jp.co.valvilio.sdtd.user.LoginService

class GenreServiceCache(
    loginService: LoginService,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CoreCacheService(loginService, cachePreferences, cacheManager), GenreService {

    override fun fetchGenreTop(tag: String, ttl: Long, param: GenreTopParam): Single<GenreTopResponse> {
        // The cache lookup runs when this method is called, not when the Single is subscribed.
        return Single.just(
            cacheManager.getCachedValue<GenreTopResponse>(buildCacheKey(tag, param), ttl, GenreTopResponse::class.java)
        )
    }

    override fun fetchGenreSearch(tag: String, ttl: Long, param: GenreSearchParam): Single<GenreSearchResponse> {
        return Single.just(
            cacheManager.getCachedValue<GenreSearchResponse>(buildCacheKey(tag, param), ttl, GenreSearchResponse::class.java)
        )
    }

    override fun fetchGenreEventBanner(tag: String, ttl: Long, param: GenreEventBannerParam): Single<GenreEventBannerResponse> {
        return Single.just(null as GenreEventBannerResponse?)
    }

    // The key is built from a fixed param of the same type, so it does not depend on the given values.
    override fun buildParamKey(param: Any): String {
        // Param types other than the three listed go to the base key builder unchanged.
        var tempParam = param
        when (param) {
            is GenreSearchParam -> {
                tempParam = GenreSearchParam()
            }
            is GenreTopParam -> {
                tempParam = GenreTopParam()
            }
            is GenreEventBannerParam -> {
                tempParam = GenreEventBannerParam(0)
            }
        }
        return super.buildParamKey(tempParam)
    }

    fun observeSearchCacheState(tag: String, ttl: Long, param: GenreSearchParam): Single<CacheState> {
        // Unlike the fetch methods, the key scan and lookup run only when the Single is
        // subscribed.
        return Single.fromCallable {
            val requestsOfGroup = getCachedKeys(param)
            // Only keys under this tag count; with none, the state is NotExist and no value is
            // read.
            val firstParam: String = requestsOfGroup.firstOrNull { key ->
                key.startsWith(buildTagKey(tag))
            } ?: return@fromCallable CacheState.NotExist

            // A non-null result within ttl means Valid; a key that exists but returns null is
            // reported as Expired.
            if (cacheManager.getCachedValue<GenreSearchResponse>(firstParam, ttl, GenreSearchResponse::class.java) != null) {
                CacheState.Valid
            } else {
                CacheState.Expired
            }
        }
    }

    fun observeTopCacheState(tag: String, ttl: Long, param: GenreTopParam): Single<CacheState> {
        // Same checks as observeSearchCacheState, but reads the entry as a GenreTopResponse.
        return Single.fromCallable {
            val requestsOfGroup = getCachedKeys(param)
            val firstParam: String = requestsOfGroup.firstOrNull { key ->
                key.startsWith(buildTagKey(tag))
            } ?: return@fromCallable CacheState.NotExist

            if (cacheManager.getCachedValue<GenreTopResponse>(firstParam, ttl, GenreTopResponse::class.java) != null) {
                CacheState.Valid
            } else {
                CacheState.Expired
            }
        }
    }
}
