/*
 * Genre top, genre search and event banner data are fetched through one RepositoryHelper that
 * holds a network service and a cache service, each under its own DataSource key. Each fetch
 * method picks a CacheStrategy and passes two lambdas. The first calls the chosen service and
 * blocks on its result. The second stores the response, but only when it is given the cache
 * service. prefetchGenreTop queries only the cache, and the helper's Observable is turned into a
 * Single.
 */
package jp.co.valvilio.ichiba.genre.repository

import com.valvilio.ecma.openapi.ichiba.models.GenreSearchResponse
import com.valvilio.ecma.openapi.ichiba.models.GenreTopResponse

import io.reactivex.Single

import jp.co.valvilio.ichiba.api.genre.eventbanner.GenreEventBannerParam
import jp.co.valvilio.ichiba.api.genre.eventbanner.GenreEventBannerResponse
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.bff.genre.top.GenreTopParam
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.rx.RepositoryHelper
import jp.co.valvilio.ichiba.genre.services.GenreService
import jp.co.valvilio.ichiba.genre.services.GenreServiceCache
import jp.co.valvilio.ichiba.genre.services.GenreServiceNetwork

/**
 * cacheService is kept as a field as well as being registered, so that prefetchGenreTop can
 * invalidate groups directly instead of going through the helper.
 */
class GenreRepositoryImpl constructor(
    networkService: GenreServiceNetwork,
    private val cacheService: GenreServiceCache
) : GenreRepository {

    private val genreServiceHelper: RepositoryHelper<GenreService> = RepositoryHelper()

    /**
     * Both services are registered here, before any execute call can run, so the helper always has
     * a service for each DataSource it looks up.
     */
    init {
        genreServiceHelper.registerService(DataSource.Network, networkService)
        genreServiceHelper.registerService(DataSource.Cache, cacheService)
    }

    override fun fetchGenreTop(
        tag: String,
        param: GenreTopParam,
        forceRefresh: Boolean
    ): Single<GenreTopResponse> {
        val cacheStrategy = if (forceRefresh) {
            CacheStrategy.NetworkReplaceCache
        } else {
            CacheStrategy.Standard
        }

        // Single.fromObservable emits an error if the helper's Observable completes with no item
        // or with more than one. Inside the lambda, blockingGet holds the calling thread until the
        // service's Single finishes and rethrows any error it raises.
        return Single.fromObservable(genreServiceHelper.execute(
            cacheStrategy,
            { service -> service.fetchGenreTop(tag, 300L, param).blockingGet() },
            { service, response ->
                if (service is GenreServiceCache) {
                    // On a forced refresh, the entries in param's group are dropped before the new
                    // response is stored. Only the fresh entry for tag then remains in that group.
                    if (forceRefresh) {
                        service.invalidateGroup(param)
                    }
                    service.put(tag, param, response)
                }
            }
        ))
    }

    override fun prefetchGenreTop(
        tag: String,
        param: GenreTopParam
    ): Single<CacheState> {
        return Single.fromObservable<CacheState>(genreServiceHelper
            .execute(
                CacheStrategy.CacheOnly,
                { service ->
                    if (service is GenreServiceCache) {
                        // Only the cache can report an entry's state. Any other service is
                        // answered with NotExist, so a network lookup never leads to invalidation.
                        service.observeTopCacheState(tag, 300L, param).blockingGet()
                    } else {
                        CacheState.NotExist
                    }
                },
                { _, _ -> }
            )).doOnEvent { cacheState, throwable ->
                if (cacheState == CacheState.Expired || throwable != null) {
                    // An expired entry or a failed lookup removes the cached group
                    cacheService.invalidateGroup(param)
                }
            }
    }

    override fun fetchGenreSearch(
        tag: String,
        param: GenreSearchParam,
        forceRefresh: Boolean
    ): Single<GenreSearchResponse> {
        val cacheStrategy = if (forceRefresh) {
            CacheStrategy.NetworkReplaceCache
        } else {
            CacheStrategy.Standard
        }
        return Single.fromObservable(genreServiceHelper.execute(
            cacheStrategy,
            { service -> service.fetchGenreSearch(tag, 300L, param).blockingGet() },
            { service, response ->
                if (service is GenreServiceCache) {
                    // This follows the same invalidate-then-put order as fetchGenreTop.
                    if (forceRefresh) {
                        service.invalidateGroup(param)
                    }
                    service.put(tag, param, response)
                }
            }
        ))
    }

    override fun fetchGenreEventBanner(
        tag: String,
        param: GenreEventBannerParam,
        forceRefresh: Boolean
    ): Single<GenreEventBannerResponse> {
        // The cache service keeps no event banner, so the banner always comes from the network
        // (forceRefresh changes nothing).
        return Single.fromObservable(genreServiceHelper.execute(
            CacheStrategy.NetworkOnly,
            { service -> service.fetchGenreEventBanner(tag, 300L, param).blockingGet() },
            { _, _ -> }
        ))
    }
}
