/*
 * Null-safe shortcuts into a GenreSearchResponse, each walking body, genreSearchInfo and data, and
 * returning null once any link is missing.
 */
package jp.co.valvilio.ichiba.bff.genre.search

import com.valvilio.ecma.openapi.ichiba.models.GenreSearchInfo
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchResponse

/**
 * The other three properties build on this one, so the body is read here only.
 */
val GenreSearchResponse.genreSearchInfo: GenreSearchInfo?
    get() = body?.genreSearchInfo

val GenreSearchResponse.current: GenreSearchItem?
    get() = genreSearchInfo?.data?.current

val GenreSearchResponse.parents: List<GenreSearchItem>?
    get() = genreSearchInfo?.data?.parents

val GenreSearchResponse.children: List<GenreSearchItem>?
    get() = genreSearchInfo?.data?.children
