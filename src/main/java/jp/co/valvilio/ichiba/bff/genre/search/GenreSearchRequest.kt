package jp.co.valvilio.ichiba.bff.genre.search

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

/**
 * Genre search request to get genre search item by various ways.
 */

data class GenreSearchRequest(private val param: GenreSearchParam) {

    /**
     * Create a request for [GenreSearchFeature.GenreSearchInfo]
     */
    fun createRequest(): BFFRequest = defaultRequest().forFeature(
        GenreSearchFeature.GenreSearchInfo,
        mapOf(
            "genreId" to param.genreId.toString(),
            "includeChildFlg" to param.includeChildren,
            "includeBrotherFlg" to param.includeBrother,
            "includeTagGroupFlg" to param.includeTagGroup,
            "includeTagFlg" to param.includeTag
        )
    )
}
