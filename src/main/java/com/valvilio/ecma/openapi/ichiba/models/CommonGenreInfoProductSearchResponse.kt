package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as ApiFieldName

/**
 * Ichiba::ProductSearchApi向けジャンル情報オブジェクト
 */
@Parcelize
data class CommonGenreInfoProductSearchResponse(
    /**
     * ジャンルID
     */
    @ApiFieldName(name = "genreId")
    val genreId: Int? = null,
    /**
     * ジャンル名
     */
    @ApiFieldName(name = "genreName")
    val genreName: String? = null,
    /**
     * ジャンル商品件数
     */
    @ApiFieldName(name = "productCount")
    val productCount: Int? = null,
    /**
     * ジャンル階層
     */
    @ApiFieldName(name = "genreLevel")
    val genreLevel: Int? = null,
    /**
     * ジャンルページURL(PC)
     */
    @ApiFieldName(name = "genrePageUrlPC")
    val genrePageUrlPC: String? = null,
    /**
     * ジャンルページURL(mobile)
     */
    @ApiFieldName(name = "genrePageUrlMobile")
    val genrePageUrlMobile: String? = null
) : Parcelable
