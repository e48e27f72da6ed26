/*
 * Declares the genre data sources as RxJava Singles that each emit one result or an error. Every
 * call takes a tag string and a typed request parameter. The fetch methods return response models
 * and take a forceRefresh flag. prefetchGenreTop returns only a CacheState, not the genre data
 * itself.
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

interface GenreRepository {
    fun prefetchGenreTop(tag: String, param: GenreTopParam): Single<CacheState>
    fun fetchGenreTop(tag: String, param: GenreTopParam, forceRefresh: Boolean): Single<GenreTopResponse>
    fun fetchGenreSearch(tag: String, param: GenreSearchParam, forceRefresh: Boolean): Single<GenreSearchResponse>
    fun fetchGenreEventBanner(tag: String, param: GenreEventBannerParam, forceRefresh: Boolean): Single<GenreEventBannerResponse>
}
