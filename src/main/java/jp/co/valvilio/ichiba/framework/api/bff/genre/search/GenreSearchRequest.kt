/*
 * Turns a GenreSearchParam into a BFF request for the genre info feature, passing each value as a
 * string query parameter.
 */
package jp.co.valvilio.ichiba.framework.api.bff.genre.search

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

public data class GenreSearchRequest(private val param: GenreSearchParam) {

    public fun createRequest(): BFFRequest {
        // The default genreId of 0 is sent as "0", and every flag is sent even when it is off.
        return defaultRequest().forFeature(GenreSearchFeature.GenreSearchInfo, hashMapOf(
            "genreId" to param.genreId.toString(),
            "includeChildFlg" to param.getIncludeChildren(),
            "includeBrotherFlg" to param.getIncludeBrother(),
            "includeTagGroupFlg" to param.getIncludeTagGroup(),
            "includeTagFlg" to param.getIncludeTag()
        ))
    }
}
