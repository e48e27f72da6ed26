package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Parcelize builds the Parcelable code from these constructor properties; every field defaults to
 * null, so callers must handle missing genre data.
 */
@Parcelize
data class ParentGenreInfoProductSearchResponse(

    /* ジャンルID */
    @ApiFieldName(name = "genreId")
    val genreId: Int? = null,

    /* ジャンル名 */
    @ApiFieldName(name = "genreName")
    val genreName: String? = null,

    /* ジャンルレベル */
    @ApiFieldName(name = "genreLevel")
    val genreLevel: Int? = null,

    /* PCのジャンルページURL */
    @ApiFieldName(name = "genrePageUrlPC")
    val genrePageUrlPC: String? = null,

    /* モバイルのジャンルページURL */
    @ApiFieldName(name = "genrePageUrlMobile")
    val genrePageUrlMobile: String? = null,

) : Parcelable
