/*
 * Fetches genre data over the network. Top and search calls turn their param into a request and
 * return the BFF API's Single. Event banners go through the Volley client and block on a
 * RequestFuture for up to 30 seconds. The tag and ttl arguments are not used here.
 */
package jp.co.valvilio.ichiba.genre.services

import com.android.volley.RequestQueue
import com.android.volley.toolbox.RequestFuture
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchResponse
import com.valvilio.ecma.openapi.ichiba.models.GenreTopResponse
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import jp.co.valvilio.ichiba.api.genre.eventbanner.GenreEventBannerParam
import jp.co.valvilio.ichiba.api.genre.eventbanner.GenreEventBannerResponse
import jp.co.valvilio.ichiba.api.volley.IchibaClient
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchRequest
import jp.co.valvilio.ichiba.bff.genre.top.GenreTopParam
import jp.co.valvilio.ichiba.bff.genre.top.GenreTopRequest

class GenreServiceNetwork(
    private val client: IchibaClient,
    private val requestQueue: RequestQueue,
    private val bffApi: BffApi
) : GenreService {

    override fun fetchGenreTop(tag: String, ttl: Long, param: GenreTopParam): Single<GenreTopResponse> {
        return bffApi.getGenreTop(GenreTopRequest(param).createRequest())
    }

    override fun fetchGenreSearch(tag: String, ttl: Long, param: GenreSearchParam): Single<GenreSearchResponse> {
        return bffApi.getGenreSearch(GenreSearchRequest(param).createRequest())
    }

    override fun fetchGenreEventBanner(tag: String, ttl: Long, param: GenreEventBannerParam): Single<GenreEventBannerResponse> {
        // Subscribe on a background thread, because get blocks that thread until the response
        // arrives or the wait times out.
        return Single.fromCallable {
            val future = RequestFuture.newFuture<GenreEventBannerResponse>()
            // The future acts as both the success and the error listener, so a Volley error makes
            // get throw and the Single fail; waiting past 30 seconds fails it with a
            // TimeoutException.
            client.genreEventBanner(param, future, future).queue(requestQueue)
            future.get(30, TimeUnit.SECONDS)
        }
    }
}
