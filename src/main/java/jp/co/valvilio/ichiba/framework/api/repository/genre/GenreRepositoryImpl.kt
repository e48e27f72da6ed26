/*
 * Serves genre search and genre top data through one RepositoryHelper that chooses between a
 * network service and a cache service. Every call runs inside inIO. Reads use the Standard
 * strategy, or NetworkReplaceCache when forceRefresh is set, and their cacheAction writes any
 * non-null response back through the cache service. The two isCacheValid overloads use the Cache
 * strategy and clear the param's cache group whenever the result comes out Invalid.
 */
package jp.co.valvilio.ichiba.framework.api.repository.genre

import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.genre.top.GenreTopParam
import jp.co.valvilio.ichiba.framework.api.bff.genre.top.GenreTopResponse
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.genre.GenreService
import jp.co.valvilio.ichiba.framework.api.service.genre.GenreServiceCache
import jp.co.valvilio.ichiba.framework.api.service.genre.GenreServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO

internal class GenreRepositoryImpl(
    networkService: GenreServiceNetwork,
    private val cacheService: GenreServiceCache
) : GenreRepository {

    /**
     * Maps each DataSource to its service so that execute can pick a service, or both in turn,
     * from the given CacheStrategy.
     */
    private val genreServiceHelper: RepositoryHelper<GenreService> = repositoryHelperOf<GenreService>(
        DataSource.Network to networkService,
        DataSource.Cache to cacheService
    )

    override suspend fun isCacheValid(tag: String, param: GenreSearchParam): CacheState = inIO {
        // A failed check counts as invalid and drops the cached group
        runCatching {
            genreServiceHelper.execute(
                cacheStrategy = CacheStrategy.Cache,
                retrievalAction = { service ->
                    if (service is GenreServiceCache) {
                        // Freshness is judged against genreSearchTTL, the same TTL that
                        // getGenreSearch passes, so the check and the read agree on expiry.
                        service.isCacheValid(tag, ApiConst.genreSearchTTL, param)
                    } else {
                        // If the helper passes the network service here, the result is NotExist
                        // and no network query is made.
                        CacheState.NotExist
                    }
                },
                cacheAction = { _, _ -> }
            )!!
        }.getOrDefault(CacheState.Invalid).also { cacheState ->
            if (cacheState == CacheState.Invalid) {
                // Only Invalid clears the group; Valid and NotExist leave the cache untouched.
                cacheService.invalidateGroup(param)
            }
        }
    }

    override suspend fun isCacheValid(tag: String, param: GenreTopParam): CacheState = inIO {
        // A failed check counts as invalid and drops the cached group
        runCatching {
            genreServiceHelper.execute(
                cacheStrategy = CacheStrategy.Cache,
                retrievalAction = { service ->
                    if (service is GenreServiceCache) {
                        // Uses genreTopTTL, so top data expires on its own schedule, separate from
                        // search data.
                        service.isCacheValid(tag, ApiConst.genreTopTTL, param)
                    } else {
                        CacheState.NotExist
                    }
                },
                cacheAction = { _, _ -> }
            )!!
        }.getOrDefault(CacheState.Invalid).also { cacheState ->
            if (cacheState == CacheState.Invalid) {
                // The group is keyed by the GenreTopParam, so only top data for this param is
                // cleared.
                cacheService.invalidateGroup(param)
            }
        }
    }

    override suspend fun getGenreSearch(
        tag: String,
        param: GenreSearchParam,
        forceRefresh: Boolean
    ): GenreSearchResponse {
        return inIO {
            genreServiceHelper.execute(
                cacheStrategy = if (forceRefresh) {
                    // With forceRefresh, the network result is fetched and replaces the cached
                    // entry.
                    CacheStrategy.NetworkReplaceCache
                } else {
                    CacheStrategy.Standard
                },
                retrievalAction = { service ->
                    service.getGenreSearch(tag, ApiConst.genreSearchTTL, param)
                },
                cacheAction = { service, response ->
                    if (service is GenreServiceCache && response != null) {
                        // Only the cache service stores data, and null responses are never
                        // written. The !! after execute makes a null overall result throw
                        // NullPointerException to the caller.
                        service.put(tag, param, response)
                    }
                }
            )!!
        }
    }

    override suspend fun getGenreTop(
        tag: String,
        param: GenreTopParam,
        forceRefresh: Boolean
    ): GenreTopResponse {
        return inIO {
            genreServiceHelper.execute(
                cacheStrategy = if (forceRefresh) {
                    CacheStrategy.NetworkReplaceCache
                } else {
                    CacheStrategy.Standard
                },
                retrievalAction = { service ->
                    service.getGenreTop(tag, ApiConst.genreTopTTL, param)
                },
                cacheAction = { service, response ->
                    if (service is GenreServiceCache && response != null) {
                        // Same store rule as the search path, keyed by tag and GenreTopParam.
                        service.put(tag, param, response)
                    }
                }
            )!!
        }
    }
}
