/*
 * Builds the backend request for the genre top screen.
 */
package jp.co.valvilio.ichiba.bff.genre.top

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

data class GenreTopRequest(
    private val param: GenreTopParam
) {

    /**
     * Starts from the default request and attaches the genreConfig feature, returning the combined
     * request.
     */
    fun createRequest(): BFFRequest {
        return defaultRequest()
            .forFeature(GenreTopFeature.GenreTopConfig)
    }
}
