package jp.co.valvilio.ichiba.genre.services

import com.valvilio.ecma.openapi.ichiba.models.GenreSearchResponse
import com.valvilio.ecma.openapi.ichiba.models.GenreTopResponse
import io.reactivex.Single
import jp.co.valvilio.ichiba.api.genre.eventbanner.GenreEventBannerParam
import jp.co.valvilio.ichiba.api.genre.eventbanner.GenreEventBannerResponse
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.bff.genre.top.GenreTopParam

/**
 * Ichiba API for modules under genre service.
 */
interface GenreService {

    /**
     * Returns the [GenreTopResponse] for [param].
     */
    fun fetchGenreTop(tag: String, ttl: Long, param: GenreTopParam): Single<GenreTopResponse>

    /**
     * Returns the [GenreSearchResponse] for [param].
     */
    fun fetchGenreSearch(tag: String, ttl: Long, param: GenreSearchParam): Single<GenreSearchResponse>

    /**
     * Returns the [GenreEventBannerResponse] for [param].
     */
    fun fetchGenreEventBanner(tag: String, ttl: Long, param: GenreEventBannerParam): Single<GenreEventBannerResponse>
}
