/*
 * Fetches genre search and genre top data from the BFF API for GenreService. Each method wraps its
 * param in a request object, runs the call inside inIO and returns the response body. Nothing here
 * catches errors, so any exception from building, running or reading the call reaches the suspend
 * caller.
 */
package jp.co.valvilio.ichiba.framework.api.service.genre

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchRequest
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.genre.top.GenreTopParam
import jp.co.valvilio.ichiba.framework.api.bff.genre.top.GenreTopRequest
import jp.co.valvilio.ichiba.framework.api.bff.genre.top.GenreTopResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class GenreServiceNetwork(private val bffApi: BffApi) : GenreService {
    override suspend fun getGenreSearch(
        tag: String,
        ttl: Long,
        param: GenreSearchParam
    ): GenreSearchResponse = inIO {
        // The request object turns param into the argument BffApi expects. executeWithLog then
        // runs the call, and bodyElseException gives the GenreSearchResponse that is returned.
        bffApi.getGenreSearch(
            GenreSearchRequest(param).createRequest()
        ).executeWithLog()
            .bodyElseException()
    }

    override suspend fun getGenreTop(
        tag: String,
        ttl: Long,
        param: GenreTopParam
    ): GenreTopResponse = inIO {
        // This is the same chain as getGenreSearch, with GenreTopRequest building the argument for
        // the genre top endpoint.
        bffApi.getGenreTop(
            GenreTopRequest(param).createRequest()
        ).executeWithLog()
            .bodyElseException()
    }
}
