package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Model type BannerRecommendListItemsInner : バナーリスト
 *
 * @param alt バナーの代替テキスト
 * @param img バナーのイメージのURL
 * @param url 当該バナーのリンクURL
 */
@Parcelize
data class BannerRecommendListItemsInner(
    @ApiFieldName(name = "alt")
    val alt: String? = null,

    @ApiFieldName(name = "img")
    val img: String? = null,

    @ApiFieldName(name = "url")
    val url: String? = null
) : Parcelable
