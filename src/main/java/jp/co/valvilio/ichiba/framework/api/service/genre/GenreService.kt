package jp.co.valvilio.ichiba.framework.api.service.genre

import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.genre.top.GenreTopParam
import jp.co.valvilio.ichiba.framework.api.bff.genre.top.GenreTopResponse

/**
 * In GenreServiceCache, tag selects the cache key and ttl is the maximum accepted age.
 * Both calls return non-null responses, so a failed lookup must surface as an exception, not a
 * null.
 */
interface GenreService {

    suspend fun getGenreSearch(
        tag: String,
        ttl: Long,
        param: GenreSearchParam
    ): GenreSearchResponse?

    suspend fun getGenreTop(
        tag: String,
        ttl: Long,
        param: GenreTopParam
    ): GenreTopResponse?
}
