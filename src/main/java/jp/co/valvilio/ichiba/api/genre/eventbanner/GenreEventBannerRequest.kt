/*
 * Builds a Volley GET request for one genre's event-banner JSON and parses the body into a
 * GenreEventBannerResponse with Gson. The base request receives both listeners.
 */
package jp.co.valvilio.ichiba.api.genre.eventbanner

import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import jp.co.valvilio.api.core.BaseRequest

class GenreEventBannerRequest(
    param: GenreEventBannerParam,
    listener: Response.Listener<GenreEventBannerResponse>,
    errorListener: Response.ErrorListener?
) : BaseRequest<GenreEventBannerResponse>(listener, errorListener) {

    companion object {
        // The genre id is substituted for %d.
        private const val BASE_URL = "https://www.shop.example/com/inc/dist/smart/app/genretop/%d_04.json"
    }

    init {
        method = Request.Method.GET
        // The genre id replaces %d, so a genreId of 100 gives a URL ending in 100_04.json.
        url = String.format(BASE_URL, param.genreId)
    }

    override fun parseResponse(response: String?): GenreEventBannerResponse {
        // Gson ignores keys that have no matching field.
        return Gson().fromJson(response, GenreEventBannerResponse::class.java)
    }
}
