package jp.co.valvilio.ichiba.www

import io.reactivex.Completable
import io.reactivex.Single
import jp.co.valvilio.api.IchibaTokenAuth
import jp.co.valvilio.api.RequestTokenType
import jp.co.valvilio.ichiba.api.search.suggest.response.SearchSuggestResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit service of the web (RAE) endpoints for the Dagger 2 screens; NetworkModule creates it
 * on the "rae" Retrofit.
 */
interface WebApi {

    /**
     * Fetches a page only to warm the HTTP cache; the body is not read.
     */
    @GET
    fun preload(@Url url: String): Completable

    @GET
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getSearchSuggest(@Url path: String, @QueryMap params: Map<String, String>): Single<SearchSuggestResponse>
}
