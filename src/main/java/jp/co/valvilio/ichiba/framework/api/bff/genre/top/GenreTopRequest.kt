/*
 * Builds the backend request for the genre top screen by taking the default request and narrowing
 * it to the GenreConfig feature from GenreTopFeature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.genre.top

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

data class GenreTopRequest(private val param: GenreTopParam) {

    fun createRequest(): BFFRequest {
        return defaultRequest().forFeature(GenreTopFeature.GenreConfig)
    }
}
