package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

/**
 * Ichiba::ProductSearchApi向けジャンル情報オブジェクト
 */
@Parcelize
data class CommonGenreInfoProductSearchResponse(
    /**
     * ジャンルID
     */
    @Json(name = "genreId")
    val genreId: Int? = null,
    /**
     * ジャンル名
     */
    @Json(name = "genreName")
    val genreName: String? = null,
    /**
     * ジャンル商品件数
     */
    @Json(name = "productCount")
    val productCount: Int? = null,
    /**
     * ジャンル階層
     */
    @Json(name = "genreLevel")
    val genreLevel: Int? = null,
    /**
     * ジャンルページURL(PC)
     */
    @Json(name = "genrePageUrlPC")
    val genrePageUrlPC: String? = null,
    /**
     * ジャンルページURL(mobile)
     */
    @Json(name = "genrePageUrlMobile")
    val genrePageUrlMobile: String? = null
) : Parcelable
