package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Model type BannerRecommendListItemsInner : バナーリスト
 *
 * @param alt バナーの代替テキスト
 * @param img バナーのイメージのURL
 * @param url 当該バナーのリンクURL
 */
@Parcelize
data class BannerRecommendListItemsInner(
    @Json(name = "alt")
    val alt: String? = null,

    @Json(name = "img")
    val img: String? = null,

    @Json(name = "url")
    val url: String? = null
) : Parcelable
