/*
 * Declares lookups for genre search and genre top. Each lookup is keyed by a tag plus its own
 * param type and takes a forceRefresh flag. Each param type has a matching isCacheValid overload
 * that reports a CacheState.
 */
package jp.co.valvilio.ichiba.framework.api.repository.genre

import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.genre.top.GenreTopParam
import jp.co.valvilio.ichiba.framework.api.bff.genre.top.GenreTopResponse
import jp.co.valvilio.lib.cache.CacheState

interface GenreRepository {

    suspend fun getGenreSearch(tag: String, params: GenreSearchParam, forceRefresh: Boolean): GenreSearchResponse

    suspend fun getGenreTop(tag: String, params: GenreTopParam, forceRefresh: Boolean): GenreTopResponse

    suspend fun isCacheValid(tag: String, params: GenreSearchParam): CacheState

    suspend fun isCacheValid(tag: String, params: GenreTopParam): CacheState

    companion object {
        const val TAG: String = "GenreRepository"
    }
}
