package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Model type BannerRecommendData3 : バナーの詳細
 *
 * @param lastUpdatedUtc 最終更新時刻
 * @param banners バナーリスト
 */
@Parcelize
data class BannerRecommendData3(
    @Json(name = "lastUpdatedUtc")
    val lastUpdatedUtc: OffsetDateTime? = null,

    @Json(name = "banners")
    val banners: List<BannerRecommendListItemsInner>? = null
) : Parcelable
